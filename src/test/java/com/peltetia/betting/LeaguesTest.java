/*
 * Exercises the dashboard's Games flow: the sports list and its leagues, a league's result screen,
 * and starting a bet on a match by invite or by advertisement. sports and betOn reach each screen
 * by tapping visible words. result and top find the fragment on screen, and header and icon read
 * the title text and the resource an image was made from. Two tests drive adapters directly by
 * binding a holder to another position, and one rebuilds step two of the invite flow from its
 * arguments after a round trip through a Parcel.
 */
package com.peltetia.betting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.peltetia.betting.adapter.FriendsAdapter;
import com.peltetia.betting.models.MatchesResponse;
import com.peltetia.betting.models.User;
import com.peltetia.betting.ui.activity.dashboard.DashboardActivity;
import com.peltetia.betting.ui.activity.dashboard.home.bet_creation_by_add.BetCreationByAddFragment;
import com.peltetia.betting.ui.activity.dashboard.home.bet_creation_by_invite.BetCreationByInviteTwoFragment;
import com.peltetia.betting.ui.activity.dashboard.home.result.ResultFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Sports and leagues, league matches, and bets by invite and by advertisement. */
public class LeaguesTest extends AppTestBase {

    @Test
    public void gamesCardListsSportsWithIconsAndUpToFiveLeagues() throws Exception {
        Activity dashboard = sports();
        RecyclerView sports = list(root(dashboard));
        // Five sport rows are expected, and the header switches to Matches.
        assertEquals(5, sports.getAdapter().getItemCount());
        assertEquals("Matches", header(dashboard));
        assertEquals("Cricket", text(row(sports, 1), R.id.textViewSportName));
        assertEquals(R.drawable.ic_action_cricket, icon(row(sports, 1), R.id.imageViewSportIcon));

        // Tapping Football expands its inline league list, which holds five leagues.
        click(root(dashboard), "Football");
        RecyclerView leagues = list(root(dashboard));
        assertEquals(5, leagues.getAdapter().getItemCount());
        // Each league row is itself a TextView, so its text is read directly.
        assertEquals("Northern Premier Cup", ((TextView) row(leagues, 0)).getText().toString());
    }

    @Test
    public void leagueFromTheInlineListShowsItsMatches() throws Exception {
        Activity dashboard = sports();
        click(root(dashboard), "Football");
        click(root(dashboard), "Northern Premier Cup");


        // result waits until the navigation graph shows the result screen.
        View result = result(dashboard);
        assertEquals("Result", header(dashboard));
        assertEquals("Northern Premier Cup", text(result, R.id.textViewLeagueName));
        // The first match's two teams, date and three odds, all shown as text.
        View match = row(list(result), 0);
        assertEquals("Redford Rovers", text(match, R.id.textViewTeam1));
        assertEquals("Ashby Athletic", text(match, R.id.textViewTeam2));
        assertEquals("2025-08-09 15:00", text(match, R.id.textViewDate));
        assertEquals("1.85", text(match, R.id.team1Point));
        assertEquals("4.2", text(match, R.id.team2Point));
        assertEquals("3.4", text(match, R.id.drawPoint));
    }

    @Test
    public void leagueFromTheMoreListShowsItsMatches() throws Exception {
        Activity dashboard = sports();
        click(root(dashboard), "Football");
        // More opens the full list: seven leagues, where the inline list stops at five.
        click(root(dashboard), "More");
        RecyclerView leagues = list(root(dashboard));
        assertEquals(7, leagues.getAdapter().getItemCount());

        // Row 6 is the last league, one that the inline list does not show.
        row(leagues, 6).performClick();
        idle();

        View result = result(dashboard);
        assertEquals("Island Nations Cup", text(result, R.id.textViewLeagueName));
        assertEquals("Coral Bay", text(row(list(result), 0), R.id.textViewTeam1));
    }

    @Test
    public void inviteLeadsToStepTwoWithTheMatch() throws Exception {
        // Item 0 of the dialog is Invite.
        Activity dashboard = betOn(0);
        assertEquals("Bet Creation\nby invite", header(dashboard));
        // The Invite button sits in the fragment that was added last.
        click(top(dashboard).getView(), "Invite");

        // Step two must carry the same match, team 1 and its odd, and keep the same header.
        Fragment two = top(dashboard);
        assertTrue(two instanceof BetCreationByInviteTwoFragment);
        assertEquals("Redford Rovers", text(two.getView(), R.id.textViewTeam1));
        assertEquals("1.85", text(two.getView(), R.id.team1Point));
        assertEquals("Bet Creation\nby invite", header(dashboard));
    }

    @Test
    public void advertisementShowsTheMatch() throws Exception {
        // Item 1 is Advertisement; its fragment must show the match's second team and the draw
        // odd.
        Activity dashboard = betOn(1);
        assertEquals("Bet Creation\nby add", header(dashboard));

        Fragment add = top(dashboard);
        assertTrue(add instanceof BetCreationByAddFragment);
        assertEquals("Ashby Athletic", text(add.getView(), R.id.textViewTeam2));
        assertEquals("3.4", text(add.getView(), R.id.drawPoint));
    }

    @Test
    public void sportsAdapterCutsAtFiveLeaguesAndTogglesTheList() throws Exception {
        Activity dashboard = sports();
        RecyclerView sports = list(root(dashboard));
        View football = row(sports, 0);
        View cricket = row(sports, 1);
        // Football has more than five leagues and shows the more card; Cricket does not.
        assertEquals(View.VISIBLE, football.findViewById(R.id.cardViewMore).getVisibility());
        assertEquals(View.GONE, cricket.findViewById(R.id.cardViewMore).getVisibility());
        // The last sport row falls back to the football icon.
        assertEquals(R.drawable.ic_action_football, icon(row(sports, 4), R.id.imageViewSportIcon));

        // Each tap on the group card flips the sub-list's visibility and swaps the arrow icon.
        football.findViewById(R.id.cardViewItemGroup).performClick();
        assertEquals(View.VISIBLE, football.findViewById(R.id.layoutSubList).getVisibility());
        assertEquals(R.drawable.ic_action_arrow_up, icon(football, R.id.imageViewExpand));
        football.findViewById(R.id.cardViewItemGroup).performClick();
        assertEquals(View.GONE, football.findViewById(R.id.layoutSubList).getVisibility());
        assertEquals(R.drawable.ic_action_dropdown, icon(football, R.id.imageViewExpand));

        // A row recycled from Cricket for Football shows the "more" card again
        RecyclerView.ViewHolder recycled = sports.getChildViewHolder(row(sports, 1));
        // The holder arrives with the card hidden by Cricket's binding, so this fails if binding
        // only ever hides the card and never shows it again.
        sports.getAdapter().bindViewHolder(recycled, 0);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.cardViewMore).getVisibility());
    }

    @Test
    public void leagueOpenedOfflineShowsNoInternetWithoutAProgressBar() throws Exception {
        Activity dashboard = sports();
        click(root(dashboard), "Football");
        // Clears the active network, so the isOnline check in AppUtilities gets null and reports
        // offline.
        shadowOf(dashboard.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(root(dashboard), "Northern Premier Cup");

        // The result screen still opens, showing the no-internet message and no visible progress
        // bar.
        assertEquals("No Internet!", snackbar(dashboard));
        assertEquals(View.GONE, result(dashboard).findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void friendsAreSelectedOnceAndStepTwoCountsThoseNotShown() throws Exception {
        DashboardActivity dashboard = (DashboardActivity) dashboard("Football");
        List<User> users = new ArrayList<>();
        // Five users built from JSON that holds only an id and a name.
        for (int id = 1; id <= 5; id++) {
            users.add(new Gson().fromJson("{\"userId\":" + id + ",\"name\":\"Friend " + id + "\"}", User.class));
        }
        // The adapter is bound into a single holder by hand, outside any list.
        FriendsAdapter adapter = new FriendsAdapter(new ArrayList<>(users), dashboard);
        FriendsAdapter.FriendsViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(dashboard), 0);
        // Each tap selects the friend currently bound, and the radio button shows the selection.
        for (int position = 0; position < 5; position++) {
            adapter.onBindViewHolder(holder, position);
            holder.itemView.performClick();
            assertTrue(holder.itemView.findViewById(R.id.radioButton).isSelected());
        }
        // A second tap on the fifth friend deselects it, leaving four selected.
        holder.itemView.performClick();
        assertFalse(holder.itemView.findViewById(R.id.radioButton).isSelected());
        assertEquals(4, adapter.getSelectedFriendsList().length);
        // Rebinding position 0 shows it still selected, so the selection lives in the adapter, not
        // in the view.
        adapter.onBindViewHolder(holder, 0);
        assertTrue(holder.itemView.findViewById(R.id.radioButton).isSelected());

        Bundle bundle = new Bundle();
        // A match with only team ids and the three odds.
        bundle.putSerializable("com.peltetia.betting.models.match", new Gson().fromJson(
                "{\"teamId1\":\"A\",\"teamId2\":\"B\",\"team1Win\":{\"odd\":2},\"team2Win\":{\"odd\":3},"
                        + "\"draw\":{\"odd\":4}}", MatchesResponse.Match.class));
        // Passes the four selected friends on to step two.
        bundle.putParcelableArray("com.peltetia.betting.models.user_list", adapter.getSelectedFriendsList());
        dashboard.loadBetCreationByInviteFragmentTwo(bundle);
        idle();

        View two = top(dashboard).getView();
        // Four friends against three picture slots: the third picture and the add icon show, and
        // the count gives the one left over.
        assertEquals(View.VISIBLE, two.findViewById(R.id.imageViewPerson3).getVisibility());
        assertEquals(View.VISIBLE, two.findViewById(R.id.imageViewAdd).getVisibility());
        assertEquals("1 more people", text(two, R.id.textViewNoOfMorePeople));

        // Step two again from its arguments restored from a parcel, as after the process was killed
        Parcel parcel = Parcel.obtain();
        // Round-trips the arguments through a Parcel, so that the User array comes back through
        // its CREATOR.
        parcel.writeBundle(top(dashboard).getArguments());
        parcel.setDataPosition(0);
        // The User class loader lets the bundle find that class when the array is read back.
        dashboard.loadBetCreationByInviteFragmentTwo(parcel.readBundle(User.class.getClassLoader()));
        parcel.recycle();
        idle();
        // The count must survive the round trip unchanged.
        assertEquals("1 more people", text(top(dashboard).getView(), R.id.textViewNoOfMorePeople));
    }

    /** The dashboard of a signed-in user, after a tap on Home's Games card. */
    private Activity sports() throws Exception {
        Activity dashboard = dashboard("Football");
        click(root(dashboard), "Games");
        return dashboard;
    }

    /** Taps the first match's team 1 odd and picks the dialog's item. */
    private Activity betOn(int item) throws Exception {
        Activity dashboard = sports();
        click(root(dashboard), "Football");
        click(root(dashboard), "Northern Premier Cup");
        // Tapping team 1 of the first match opens a dialog of bet types.
        row(list(result(dashboard)), 0).findViewById(R.id.team1).performClick();
        idle();

        // Robolectric records the latest dialog; its list must offer Invite then Advertisement,
        // since item is taken as a position.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Invite", dialog.getListView().getAdapter().getItem(0));
        assertEquals("Advertisement", dialog.getListView().getAdapter().getItem(1));
        // Clicks by position and uses the same number as the row id.
        dialog.getListView().performItemClick(null, item, item);
        idle();
        return dashboard;
    }

    /** The view of the result screen that the navigation graph shows. */
    private static View result(Activity dashboard) {
        // The nav host is the activity's primary navigation fragment, and the screen it shows is
        // the host's own primary child.
        Fragment host = ((FragmentActivity) dashboard).getSupportFragmentManager().getPrimaryNavigationFragment();
        // Waits because the navigation only completes while the looper runs.
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ResultFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    /** The fragment that the dashboard added last. */
    private static Fragment top(Activity dashboard) {
        List<Fragment> fragments = ((FragmentActivity) dashboard).getSupportFragmentManager().getFragments();
        // The last entry of the manager's fragment list is taken as the one added last.
        Fragment top = fragments.get(fragments.size() - 1);
        // A fragment with no view has not been created yet, so the test fails here rather than
        // later.
        assertNotNull(top.getView());
        return top;
    }

    private static String header(Activity dashboard) {
        // The welcome text serves as the screen title, including the line break in the bet
        // screens' titles.
        return text(root(dashboard), R.id.welcomeText);
    }

    private static int icon(View root, int id) {
        // Robolectric's shadow keeps the resource id a drawable was made from, so icons are
        // compared by that id.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}

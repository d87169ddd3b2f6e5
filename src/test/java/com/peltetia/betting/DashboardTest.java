/*
 * Drives the signed-in side of the app end to end under Robolectric, against the API server that
 * AppTestBase starts for each test: choosing sports after the first sign-in, the dashboard drawer
 * and its header, profile edits, password changes and sports management. Each test builds its
 * state through the base helpers: it registers over the real API, signs in from the launcher and
 * follows each started activity with next. Results are checked in up to three places: what the
 * screen shows, the current_user record in Paper storage, and a fresh login against the server
 * through the login helper.
 */
package com.peltetia.betting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.peltetia.betting.adapter.CategoriesAdapter;
import com.peltetia.betting.models.LoginRequest;
import com.peltetia.betting.models.LoginResponse;
import com.peltetia.betting.ui.activity.CategoriesActivity;
import com.peltetia.betting.ui.activity.EditProfileActivity;
import com.peltetia.betting.ui.activity.LoginActivity;
import com.peltetia.betting.ui.activity.ResetPasswordActivity;
import com.peltetia.betting.ui.activity.dashboard.DashboardActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import io.paperdb.Paper;

/** Favourite sports, the dashboard's drawer and header, profile, password, sports management. */
public class DashboardTest extends AppTestBase {

    @Test
    public void chosenSportsAreStoredAndOpenTheDashboard() throws Exception {
        // An account that has chosen no sports is expected to land on CategoriesActivity after
        // sign-in, not on the dashboard.
        register("Bob", "bob@example.com");
        Activity categories = next(signIn("bob@example.com", PASSWORD));
        assertTrue(categories instanceof CategoriesActivity);
        // list waits until the grid has laid out rows; the grid must have two columns.
        RecyclerView list = list(root(categories));
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        // Rows 0 and 3 must be Football and Tennis, as the assertion at the end requires.
        row(list, 0).findViewById(R.id.checkBox).performClick();
        row(list, 3).findViewById(R.id.checkBox).performClick();
        click(root(categories), "Submit");

        assertTrue(next(categories) instanceof DashboardActivity);
        List<String> chosen = Arrays.asList("Football", "Tennis");
        // The choices must reach both local storage and the server, in the order Football then
        // Tennis.
        assertEquals(chosen, ((LoginResponse.User) Paper.book().read("current_user")).getMychoices());
        assertEquals(chosen, login(PASSWORD).getUser().getMychoices());
    }

    @Test
    public void drawerHeaderShowsTheUserAndItemsOpenTheirScreens() throws Exception {
        Activity dashboard = dashboard("Football");
        // The header is the navigation view's first header view, and it shows the first and last
        // name joined by a space.
        View header = ((NavigationView) dashboard.findViewById(R.id.navView)).getHeaderView(0);
        assertEquals("Ann Tester", text(header, R.id.textViewName));
        assertEquals("ann@example.com", text(header, R.id.textViewEmail));

        // Every drawer item except log out, ending on home; each must move to the destination with
        // the same id and set the toolbar title to the item's title.
        int[] items = {R.id.navigation_matches, R.id.navigation_sports_management, R.id.navigation_my_bets,
                R.id.navigation_payment_setup, R.id.navigation_settings, R.id.navigation_tnc,
                R.id.navigation_betting, R.id.navigation_blocked_players, R.id.navigation_home};
        for (int item : items) {
            MenuItem menuItem = drawer(dashboard, item);
            assertEquals(item, nav(dashboard).getCurrentDestination().getId());
            assertEquals(menuItem.getTitle().toString(),
                    ((AppCompatActivity) dashboard).getSupportActionBar().getTitle().toString());
        }
        // Log out comes last because it leaves the dashboard, which must then start LoginActivity.
        drawer(dashboard, R.id.navigation_log_out);
        assertTrue(next(dashboard) instanceof LoginActivity);
    }

    @Test
    public void editProfileUpdatesTheStoredName() throws Exception {
        Activity dashboard = dashboard("Football");
        // The edit icon in the drawer header opens the editor, filled in from the stored user.
        dashboard.findViewById(R.id.imageViewEditProfile).performClick();
        Activity edit = next(dashboard);
        assertTrue(edit instanceof EditProfileActivity);
        assertEquals("Ann", text(root(edit), R.id.textInputEditTextFirstName));
        assertEquals("ann@example.com", text(root(edit), R.id.textInputEditTextEmailAddress));

        // Empties one name field at a time, so that each field's own error message is seen.
        type(root(edit), R.id.textInputEditTextFirstName, "");
        click(root(edit), "Update profile");
        assertEquals("Please enter your first name", error(root(edit), R.id.textInputLayoutFirstName));
        type(root(edit), R.id.textInputEditTextFirstName, "Anna");
        type(root(edit), R.id.textInputEditTextLastName, "");
        click(root(edit), "Update profile");
        assertEquals("Please enter your last name", error(root(edit), R.id.textInputLayoutLastName));
        type(root(edit), R.id.textInputEditTextLastName, "Smith");
        click(root(edit), "Update profile");

        // A valid update leaves the editor for a new dashboard activity; the stored user, a fresh
        // login and that dashboard's drawer header must all show the joined name.
        Activity updated = next(edit);
        assertEquals("Anna Smith", ((LoginResponse.User) Paper.book().read("current_user")).getName());
        assertEquals("Anna Smith", login(PASSWORD).getUser().getName());
        View header = ((NavigationView) updated.findViewById(R.id.navView)).getHeaderView(0);
        assertEquals("Anna Smith", text(header, R.id.textViewName));
    }

    @Test
    public void changePasswordIsCheckedByTheServer() throws Exception {
        Activity change = changePassword();
        assertTrue(change instanceof ResetPasswordActivity);

        // A wrong old password gets past the form checks; the rejection comes back from the server
        // and shows as a snackbar.
        fillChange(change, "wrong1", "newpass", "newpass");
        assertEquals("Old password is incorrect", snackbar(change));
        fillChange(change, PASSWORD, "newpass", "newpass");

        // The correct old password returns the user to the dashboard, and a login with the new
        // password must then give status 1.
        assertTrue(next(change) instanceof DashboardActivity);
        assertEquals(1, login("newpass").getStatus());
    }

    @Test
    public void changePasswordChecksEachField() throws Exception {
        Activity change = changePassword();
        // Each row holds the old, new and confirm password, then the expected error; layouts
        // gives, at the same index, the field that should show that error. The third row reuses
        // the current password as the new one.
        String[][] cases = {
                {"", "newpass", "newpass", "Please enter your current password"},
                {PASSWORD, "", "newpass", "Please enter your new password"},
                {PASSWORD, PASSWORD, PASSWORD, "Your new password should not match with your old password"},
                {PASSWORD, "newpass", "", "Please confirm your new password"},
                {PASSWORD, "newpass", "other", "Password does not match"},
        };
        int[] layouts = {R.id.textInputLayoutOldPassword, R.id.textInputLayoutNewPassword,
                R.id.textInputLayoutNewPassword, R.id.textInputLayoutConfirmPassword,
                R.id.textInputLayoutConfirmPassword};
        for (int i = 0; i < cases.length; i++) {
            fillChange(change, cases[i][0], cases[i][1], cases[i][2]);
            assertEquals(cases[i][3], error(root(change), layouts[i]));
        }
        // No row may get past the form, so no activity may have been started.
        assertNull(shadowOf(change).getNextStartedActivity());
    }

    @Test
    public void sportsManagementStoresChoicesAndOpensMatches() throws Exception {
        Activity dashboard = dashboard("Cricket");
        drawer(dashboard, R.id.navigation_sports_management);
        RecyclerView list = list(root(dashboard));
        // Row 1 is Cricket, ticked from the stored choice.
        assertTrue(((CheckBox) row(list, 1).findViewById(R.id.checkBox)).isChecked());

        // Ticking row 0, Football, puts it after Cricket: the choices keep the order of ticking,
        // not the order of the rows.
        row(list, 0).findViewById(R.id.checkBox).performClick();
        click(root(dashboard), "Next");

        // Next saves over the network, so the test waits for the move to the matches destination.
        await(() -> nav(dashboard).getCurrentDestination().getId() == R.id.navigation_matches);
        List<String> chosen = Arrays.asList("Cricket", "Football");
        assertEquals(chosen, ((LoginResponse.User) Paper.book().read("current_user")).getMychoices());
        assertEquals(chosen, login(PASSWORD).getUser().getMychoices());
    }

    @Test
    public void categoriesAdapterTicksChoicesAndFallsBackToTheFootballIcon() throws Exception {
        Activity dashboard = dashboard("Cricket");
        drawer(dashboard, R.id.navigation_sports_management);
        RecyclerView list = list(root(dashboard));
        // Expected icons for rows 0 to 4; the last sport has no icon of its own and falls back to
        // the football icon.
        int[] icons = {R.drawable.ic_action_football, R.drawable.ic_action_cricket,
                R.drawable.ic_action_basket_ball, R.drawable.ic_action_tennis, R.drawable.ic_action_football};
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = row(list, i).findViewById(R.id.imageView);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            // Only row 1, Cricket, starts ticked.
            assertEquals(i == 1, ((CheckBox) row(list, i).findViewById(R.id.checkBox)).isChecked());
        }

        // A row recycled from Cricket for Football shows Football's state and leaves the choices be
        RecyclerView.ViewHolder recycled = list.getChildViewHolder(row(list, 1));
        list.getAdapter().bindViewHolder(recycled, 0);
        assertFalse(((CheckBox) recycled.itemView.findViewById(R.id.checkBox)).isChecked());
        assertEquals(Arrays.asList("Cricket"), ((CategoriesAdapter) list.getAdapter()).getMychoices());
        // Binds the holder back to Cricket, so the row on screen matches its position again before
        // it is tapped.
        list.getAdapter().bindViewHolder(recycled, 1);

        row(list, 1).findViewById(R.id.checkBox).performClick();
        // Unticking Cricket must leave the choices empty.
        assertTrue(((CategoriesAdapter) list.getAdapter()).getMychoices().isEmpty());
    }

    @Test
    public void sportsManagementShowsAFailureForAnAnswerWithNoBody() throws Exception {
        Activity dashboard = dashboard("Cricket");
        drawer(dashboard, R.id.navigation_sports_management);
        // Waits for the list so that the load has finished before the server is swapped.
        list(root(dashboard));
        // From here on, every request gets a 404 with no body.
        answerNotFound();
        click(root(dashboard), "Next");
        assertEquals("Something Went Wrong!", snackbar(dashboard));

        // Lets the first snackbar time out, so that the second is shown rather than queued behind
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Leaving and reopening sports management makes it request again, and that failed answer
        // must give the same message.
        drawer(dashboard, R.id.navigation_home);
        drawer(dashboard, R.id.navigation_sports_management);
        assertEquals("Something Went Wrong!", snackbar(dashboard));
    }

    /** The screen behind the drawer header's reset icon. */
    private Activity changePassword() throws Exception {
        Activity dashboard = dashboard("Football");
        dashboard.findViewById(R.id.imageViewResetPassword).performClick();
        return next(dashboard);
    }

    /**
     * Fills all three password fields and submits; an empty string clears a field.
     */
    private static void fillChange(Activity change, String old, String password, String confirm) {
        type(root(change), R.id.textInputEditTextOldPassword, old);
        type(root(change), R.id.textInputEditTextNewPassword, password);
        type(root(change), R.id.textInputEditTextConfirmPassword, confirm);
        click(root(change), "Change password");
    }

    /** Signs the stored user in on the server again, as a fresh device would. */
    private static LoginResponse login(String password) throws Exception {
        // Takes the email from Paper, so the helper follows whatever user is stored.
        String email = ((LoginResponse.User) Paper.book().read("current_user")).getEmail();
        return api().loginUser(new LoginRequest(email, password, "", "android")).execute().body();
    }

    /**
     * Fires the item through the menu as a tap would, lets the looper run the navigation, and
     * returns the item so that callers can compare its title.
     */
    static MenuItem drawer(Activity dashboard, int item) {
        NavigationView navView = dashboard.findViewById(R.id.navView);
        navView.getMenu().performIdentifierAction(item, 0);
        idle();
        return navView.getMenu().findItem(item);
    }

    static NavController nav(Activity dashboard) {
        // The controller of the dashboard's nav host fragment; its current destination tells which
        // screen is showing.
        return Navigation.findNavController(dashboard, R.id.nav_host_fragment);
    }
}

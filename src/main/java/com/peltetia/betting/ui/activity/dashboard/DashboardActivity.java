/*
 * Hosts the main screen: a navigation drawer wired to a NavController, a toolbar, and a drawer
 * header showing the name and email of the user that LoginActivity stored in Paper under
 * "current_user". Three destinations are treated as top level, and onSupportNavigateUp reuses that
 * same configuration. The header icons open EditProfileActivity and ResetPasswordActivity. The
 * public load methods add fragments to the nav_host_fragment container directly through the
 * fragment manager rather than through the NavController, and each one sets the title in
 * welcomeText.
 */
package com.peltetia.betting.ui.activity.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.peltetia.betting.R;
import com.peltetia.betting.databinding.ActivityMainBinding;
import com.peltetia.betting.models.LoginResponse;
import com.peltetia.betting.ui.activity.EditProfileActivity;
import com.peltetia.betting.ui.activity.ResetPasswordActivity;
import com.peltetia.betting.ui.activity.dashboard.home.bet_creation_by_add.BetCreationByAddFragment;
import com.peltetia.betting.ui.activity.dashboard.home.bet_creation_by_invite.BetCreationByInviteOneFragment;
import com.peltetia.betting.ui.activity.dashboard.home.bet_creation_by_invite.BetCreationByInviteTwoFragment;
import com.peltetia.betting.ui.activity.dashboard.home.leagues.MatchesFragment;
import com.peltetia.betting.ui.activity.dashboard.home.more_leagues.MoreLeaguesFragment;

import io.paperdb.Paper;

public class DashboardActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    /**
     * Kept as a field because onSupportNavigateUp must use the same top-level destinations that
     * were set up in onCreate.
     */
    private AppBarConfiguration appBarConfiguration;
    private LoginResponse.User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.activityDashboard.toolbar);

        // At these three destinations the toolbar shows the drawer toggle instead of an up arrow,
        // and setDrawerLayout ties that toggle to the drawer.
        appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_sports_management,
                R.id.navigation_log_out,
                R.id.navigation_matches)
                .setDrawerLayout(binding.drawerLayout)
                .build();
        // The NavController can only be looked up after setContentView has inflated the nav host,
        // so this must stay after the binding line.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // Selecting a drawer menu item navigates to the destination with the matching id.
        NavigationUI.setupWithNavController(binding.navView, navController);

        // Index 0 is the first header view; the profile icons and user labels are looked up inside
        // it, not in the activity layout.
        View header = binding.navView.getHeaderView(0);
        ImageView imageViewEditProfile = header.findViewById(R.id.imageViewEditProfile);
        ImageView imageViewResetPassword = header.findViewById(R.id.imageViewResetPassword);
        TextView textViewName = header.findViewById(R.id.textViewName);
        TextView textViewEmail = header.findViewById(R.id.textViewEmail);

        // The header assumes login has already stored the user, because the name and email are
        // read from it right away.
        user = Paper.book().read("current_user");

        textViewName.setText(user.getName());
        textViewEmail.setText(user.getEmail());

        imageViewEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardActivity.this, EditProfileActivity.class));
            }
        });

        imageViewResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardActivity.this, ResetPasswordActivity.class));
            }
        });


    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * Sets the same welcomeText view that the load methods overwrite, so the most recent call
     * decides the title.
     */
    public void updateHeader(String title) {
        binding.activityDashboard.welcomeText.setText(title);
    }

    public void loadMatchesFragment() {
        MatchesFragment matchesFragment = new MatchesFragment();
        // add() places the fragment on top of whatever the container already holds, and no
        // back-stack entry is made, so the back key does not remove it on its own.
        getSupportFragmentManager().beginTransaction().add(R.id.nav_host_fragment, matchesFragment).commit();
        binding.activityDashboard.welcomeText.setText("Matches");
    }

    public void loadMoreLeaguesFragment(Bundle bundle) {
        MoreLeaguesFragment moreLeaguesFragment = new MoreLeaguesFragment();
        // The caller's bundle becomes the fragment's arguments, which the fragment can read with
        // getArguments.
        moreLeaguesFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.nav_host_fragment, moreLeaguesFragment).commit();
        binding.activityDashboard.welcomeText.setText("Matches");
    }

    public void loadBetCreationByAddFragment(Bundle bundle) {
        BetCreationByAddFragment betCreationByAddFragment = new BetCreationByAddFragment();
        // Same pattern as the other load methods: arguments, an add without a back stack, then a
        // two-line title.
        betCreationByAddFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.nav_host_fragment, betCreationByAddFragment).commit();
        binding.activityDashboard.welcomeText.setText("Bet Creation\nby add");
    }

    public void loadBetCreationByInviteFragmentOne(Bundle bundle) {
        BetCreationByInviteOneFragment betCreationByInviteFragmentOne = new BetCreationByInviteOneFragment();
        // The invite flow has two steps, loaded by separate methods, and both set the same title.
        betCreationByInviteFragmentOne.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.nav_host_fragment, betCreationByInviteFragmentOne).commit();
        binding.activityDashboard.welcomeText.setText("Bet Creation\nby invite");
    }

    public void loadBetCreationByInviteFragmentTwo(Bundle bundle) {
        BetCreationByInviteTwoFragment betCreationByInviteFragmentTwo = new BetCreationByInviteTwoFragment();
        // The second invite step is added over the first rather than replacing it, because it uses
        // add() like the other load methods.
        betCreationByInviteFragmentTwo.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.nav_host_fragment, betCreationByInviteFragmentTwo).commit();
        binding.activityDashboard.welcomeText.setText("Bet Creation\nby invite");
    }

}

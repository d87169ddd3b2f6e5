/*
 * Hosts the league list of the matches screen. onCreateView obtains a fragment-scoped
 * MatchesViewModel, inflates the data-bound layout and sets the DashboardActivity header to
 * "Matches". onViewCreated then gives the pager an adapter that holds a single AllLeagueFragment
 * page.
 */
package com.peltetia.betting.ui.activity.dashboard.home.leagues;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.peltetia.betting.R;
import com.peltetia.betting.databinding.FragmentMatchesBinding;
import com.peltetia.betting.ui.activity.dashboard.DashboardActivity;
import com.peltetia.betting.ui.activity.dashboard.home.leagues.all.AllLeagueFragment;

public class MatchesFragment extends Fragment {

    private MatchesViewModel matchesViewModel;
    private FragmentMatchesBinding binding;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        matchesViewModel =
                new ViewModelProvider(this).get(MatchesViewModel.class);

        // The header update that follows casts the context, so the host must be a
        // DashboardActivity.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_matches,
                container, false);
        ((DashboardActivity) getContext()).updateHeader("Matches");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set here because binding exists only after onCreateView; the child fragment manager
        // keeps the pages nested in this fragment's lifecycle.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new AllLeagueFragment();
            }

            @Override
            public int getCount() {
                // With one page, getItem is only asked for position 0.
                return 1;
            }
        });
    }
}

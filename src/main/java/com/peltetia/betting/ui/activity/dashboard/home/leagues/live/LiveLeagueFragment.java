/*
 * Inflates a fixed layout and obtains a LiveLeagueViewModel scoped to this fragment; it loads no
 * data and registers no listeners.
 */
package com.peltetia.betting.ui.activity.dashboard.home.leagues.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.peltetia.betting.R;

public class LiveLeagueFragment extends Fragment {

    private LiveLeagueViewModel mViewModel;

    public static LiveLeagueFragment newInstance() {
        return new LiveLeagueFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_matches_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this) hands back the same ViewModel instance for this fragment
        // across configuration changes, so it outlives a recreated view.
        mViewModel = ViewModelProviders.of(this).get(LiveLeagueViewModel.class);
    }
}

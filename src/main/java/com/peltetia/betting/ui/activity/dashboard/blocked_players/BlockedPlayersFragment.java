/*
 * Provides a dashboard screen that only inflates the fragment_blocked_players layout, with no
 * data, listeners or list wiring attached.
 */
package com.peltetia.betting.ui.activity.dashboard.blocked_players;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.peltetia.betting.R;

public class BlockedPlayersFragment extends Fragment {


    public BlockedPlayersFragment() {
        // Required empty public constructor
    }


    /**
     * Passing false for attachToRoot leaves attaching the view to the fragment manager; container
     * only supplies layout parameters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_blocked_players, container, false);
    }
}

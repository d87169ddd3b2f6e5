/*
 * Inflates the home layout and makes the games card a shortcut, so that a tap asks the hosting
 * DashboardActivity to load the matches fragment.
 */
package com.peltetia.betting.ui.activity.dashboard.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.peltetia.betting.R;
import com.peltetia.betting.ui.activity.dashboard.DashboardActivity;

public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        CardView cardViewGames = view.findViewById(R.id.cardViewGames);

        cardViewGames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getContext returns null once the fragment is detached, so a late click does
                // nothing; otherwise the cast requires the host to be a DashboardActivity.
                if (getContext()!=null)
                ((DashboardActivity)getContext()).loadMatchesFragment();

            }
        });
        return view;
    }
}

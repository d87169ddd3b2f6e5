/*
 * Shows the match passed in the arguments as a card of team ids and odds. onCreate reads the match
 * before onCreateView runs, so initUI can fill the card from the matches field while the view is
 * being created.
 */
package com.peltetia.betting.ui.activity.dashboard.home.bet_creation_by_add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.peltetia.betting.R;
import com.peltetia.betting.databinding.FragmentBetCreationByAddBinding;
import com.peltetia.betting.models.MatchesResponse;

public class BetCreationByAddFragment extends Fragment {

    private MatchesResponse.Match matches;
    private FragmentBetCreationByAddBinding binding;

    public BetCreationByAddFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The same key is used by the invite fragments; getSerializable returns null when the
            // key is absent, which leaves matches null.
            matches = (MatchesResponse.Match) getArguments().getSerializable("com.peltetia.betting.models.match");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bet_creation_by_add, container, false);
        initUI();
        return binding.getRoot();
    }

    /**
     * Needs matches to have been set in onCreate; String.valueOf turns each odd into text for the
     * two team-win fields and the draw field.
     */
    private void initUI() {
        binding.includeMatch.textViewTeam1.setText(matches.getTeamId1());
        binding.includeMatch.textViewTeam2.setText(matches.getTeamId2());

        binding.includeMatch.team1Point.setText(String.valueOf(matches.getTeam1Win().getOdd()));
        binding.includeMatch.team2Point.setText(String.valueOf(matches.getTeam2Win().getOdd()));

        binding.includeMatch.drawPoint.setText(String.valueOf(matches.getDraw().getOdd()));
    }
}

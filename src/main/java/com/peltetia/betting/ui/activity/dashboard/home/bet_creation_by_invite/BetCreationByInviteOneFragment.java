/*
 * Lets the user pick friends for a bet on a match and forwards the choice. onCreate reads the
 * match from the arguments, and initUI sets up a FriendsAdapter list. The invite button packs that
 * match with the adapter's selected friends into a Bundle for
 * DashboardActivity.loadBetCreationByInviteFragmentTwo, and BetCreationByInviteTwoFragment reads
 * the same keys.
 */
package com.peltetia.betting.ui.activity.dashboard.home.bet_creation_by_invite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltetia.betting.R;
import com.peltetia.betting.adapter.FriendsAdapter;
import com.peltetia.betting.databinding.FragmentBetCreationByInviteOneBinding;
import com.peltetia.betting.models.MatchesResponse;
import com.peltetia.betting.ui.activity.dashboard.DashboardActivity;

import java.util.ArrayList;

public class BetCreationByInviteOneFragment extends Fragment {

    private MatchesResponse.Match matches;
    private FragmentBetCreationByInviteOneBinding binding;
    /**
     * Kept as a field so the invite click can read the current selection.
     */
    private FriendsAdapter adapter;

    public BetCreationByInviteOneFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matches = (MatchesResponse.Match) getArguments().getSerializable("com.peltetia.betting.models.match");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bet_creation_by_invite_one, container, false);
        initUI();
        return binding.getRoot();
    }

    private void initUI() {
        // The adapter starts with an empty list of friends.
        adapter = new FriendsAdapter(new ArrayList<>(), getContext());
        binding.recyclerView.setAdapter(adapter);
        // A RecyclerView lays out no rows without a layout manager; this one stacks them
        // vertically.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.buttonInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Bundle is built on each tap from the selection at that moment; the match
                // is forwarded unchanged, so it is null here if this fragment received no
                // arguments.
                Bundle bundle = new Bundle();
                bundle.putSerializable("com.peltetia.betting.models.match", matches);
                bundle.putParcelableArray("com.peltetia.betting.models.user_list", adapter.getSelectedFriendsList());
                ((DashboardActivity) getContext()).loadBetCreationByInviteFragmentTwo(bundle);
            }
        });
    }
}

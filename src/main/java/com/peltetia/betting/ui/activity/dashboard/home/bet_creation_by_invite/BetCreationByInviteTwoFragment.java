/*
 * Shows the friends picked in the first invite step and the match they are invited to. onCreate
 * restores both from the arguments. initUI then turns the first three users into circle-cropped
 * avatars loaded by Glide, summarises any further users in a count label, and fills the match card
 * with team ids and odds.
 */
package com.peltetia.betting.ui.activity.dashboard.home.bet_creation_by_invite;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.peltetia.betting.R;
import com.peltetia.betting.databinding.FragmentBetCreationByInviteTwoBinding;
import com.peltetia.betting.models.MatchesResponse;
import com.peltetia.betting.models.User;

import java.util.Arrays;

public class BetCreationByInviteTwoFragment extends Fragment {

    private MatchesResponse.Match matches;
    private User[] usersArray;
    private FragmentBetCreationByInviteTwoBinding binding;

    public BetCreationByInviteTwoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matches = (MatchesResponse.Match) getArguments().getSerializable("com.peltetia.betting.models.match");
            // Both keys are written by BetCreationByInviteOneFragment. usersArray stays null if no
            // arguments arrive. Arguments restored from a parcel hold a plain Parcelable[], so the
            // users are copied into a User[] rather than cast.
            Parcelable[] users = getArguments().getParcelableArray("com.peltetia.betting.models.user_list");
            // Arrays.copyOf with User[].class throws ArrayStoreException if any element is not a
            // User.
            usersArray = users == null ? null : Arrays.copyOf(users, users.length, User[].class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bet_creation_by_invite_two, container, false);
        initUI();
        return binding.getRoot();
    }

    /**
     * Requires onCreate to have set usersArray and matches; with zero users the loop body never
     * runs, so no avatar or count label is shown.
     */
    private void initUI() {
        // Up to three avatars are shown; the rest are summarised as a count
        users:
        for (int i = 0; i < usersArray.length; i++) {
            // The index picks the avatar slot, and each slot is made visible only when a user
            // fills it.
            switch (i) {
                case 0:
                    binding.imageViewPerson1.setVisibility(View.VISIBLE);
                    // Glide loads the picture asynchronously, and the CircleCrop transform crops
                    // it to a circle before it is set on the view.
                    Glide.with(getContext())
                            .load(usersArray[i].getProfilePicURL()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(binding.imageViewPerson1);
                    break;
                case 1:
                    binding.imageViewPerson2.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(usersArray[i].getProfilePicURL()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(binding.imageViewPerson2);
                    break;
                case 2:
                    binding.imageViewPerson3.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(usersArray[i].getProfilePicURL()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(binding.imageViewPerson3);
                    break;
                // Reached at index 3 with length minus 3 users left: for 5 users it shows "2 more
                // people", while exactly three users never reach this branch.
                default:
                    binding.imageViewAdd.setVisibility(View.VISIBLE);
                    binding.textViewNoOfMorePeople.setVisibility(View.VISIBLE);
                    binding.textViewNoOfMorePeople.setText(String.valueOf(usersArray.length - i)
                            .concat(" more people"));
                    // The labelled break ends the loop, not just the switch; a plain break would
                    // keep looping and rewrite the label with smaller counts, ending at 1.
                    break users;
            }
        }
        // Fills the same card as the add-bet screen, from the match forwarded by the first step.
        binding.includeMatch.textViewTeam1.setText(matches.getTeamId1());
        binding.includeMatch.textViewTeam2.setText(matches.getTeamId2());
        binding.includeMatch.team1Point.setText(String.valueOf(matches.getTeam1Win().getOdd()));
        binding.includeMatch.team2Point.setText(String.valueOf(matches.getTeam2Win().getOdd()));
        binding.includeMatch.drawPoint.setText(String.valueOf(matches.getDraw().getOdd()));
    }
}

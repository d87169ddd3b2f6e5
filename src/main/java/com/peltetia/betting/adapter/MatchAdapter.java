/*
 * Shows matches with the two team ids, the start date and the odds for a team 1 win, a team 2 win
 * and a draw. Each bind packs the match into a Bundle. Tapping any of the three outcome areas
 * opens a dialog that offers two ways to create a bet. The chosen option calls a DashboardActivity
 * method with that bundle, and the activity then loads the matching screen.
 */
package com.peltetia.betting.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.peltetia.betting.R;
import com.peltetia.betting.databinding.ItemMatchBinding;
import com.peltetia.betting.models.MatchesResponse;
import com.peltetia.betting.ui.activity.dashboard.DashboardActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.MatchViewHolder> {

    private ArrayList<MatchesResponse.Match> matchArrayList;
    /**
     * This must be a DashboardActivity, because the dialog casts it to one to load the bet
     * screens.
     */
    private Context context;

    public MatchAdapter(ArrayList<MatchesResponse.Match> matchArrayList, Context context) {
        this.matchArrayList = matchArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public MatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMatchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_match, parent, false);
        return new MatchViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull MatchViewHolder holder, int position) {
        holder.initUI(matchArrayList.get(position));
    }


    @Override
    public int getItemCount() {
        return matchArrayList.size();
    }

    public class MatchViewHolder extends RecyclerView.ViewHolder {

        private ItemMatchBinding binding;

        public MatchViewHolder(@NonNull ItemMatchBinding binding, @NonNull MatchAdapter clickCallback) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void initUI(MatchesResponse.Match match) {
            binding.textViewTeam1.setText(match.getTeamId1());
            binding.textViewTeam2.setText(match.getTeamId2());
            binding.textViewDate.setText(match.getStartDate());
            // team1Win, team2Win and draw must all be non-null, since getOdd is called on each of
            // them.
            binding.team1Point.setText(String.valueOf(match.getTeam1Win().getOdd()));
            binding.team2Point.setText(String.valueOf(match.getTeam2Win().getOdd()));
            binding.drawPoint.setText(String.valueOf(match.getDraw().getOdd()));
            // One bundle is made per bind and holds the match under a fixed key. The match type
            // must be Serializable, as putSerializable requires.
            Bundle bundle = new Bundle();
            bundle.putSerializable("com.peltetia.betting.models.match", match);
            // All three areas pass the same bundle, so the dialog and the next screen receive the
            // match but not which outcome was tapped.
            binding.team1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    createBetCreationAlertDialog(bundle);
                }
            });

            binding.team2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    createBetCreationAlertDialog(bundle);
                }
            });

            binding.draw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    createBetCreationAlertDialog(bundle);
                }
            });

        }

        /**
         * Item positions map to actions: 0 is "Invite" and opens the first invite step, while any
         * other position (here only 1, "Advertisement") opens the advertisement screen.
         */
        void createBetCreationAlertDialog(Bundle bundle) {
            new MaterialAlertDialogBuilder(context)
                    .setTitle("Create Your Bet by")
                    .setItems(new String[]{"Invite", "Advertisement",}, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                ((DashboardActivity) context).loadBetCreationByInviteFragmentOne(bundle);
                            } else {
                                ((DashboardActivity) context).loadBetCreationByAddFragment(bundle);
                            }
                        }
                    }).show();
        }
    }

}

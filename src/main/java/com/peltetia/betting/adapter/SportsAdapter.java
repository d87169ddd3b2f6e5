/*
 * Builds an expandable list with one row per sport name; each row shows an icon and a nested list
 * of that sport's leagues. The constructor flattens the keys of every map in the input list into
 * the row list, and binding a row looks its leagues up again across all the maps. A nested
 * LeaguesAdapter shows at most five leagues, and a "more" card hands the full list to
 * DashboardActivity. Tapping a row header shows or hides its nested list.
 */
package com.peltetia.betting.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltetia.betting.R;
import com.peltetia.betting.databinding.ItemExpandableSportsBinding;
import com.peltetia.betting.models.GameDetailsResponse;
import com.peltetia.betting.ui.activity.dashboard.DashboardActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class SportsAdapter extends RecyclerView.Adapter<SportsAdapter.SportsViewHolder> {

    /**
     * A list of maps from sport name to leagues. Null maps are skipped both in the constructor and
     * in the lookup.
     */
    private ArrayList<HashMap<String, ArrayList<GameDetailsResponse.League>>> result;
    /**
     * Holds one entry per key per map, in list order and then in each map's own key order. A name
     * found in two maps gives two rows.
     */
    private ArrayList<String> gamesNameList;
    private Context context;

    public SportsAdapter(ArrayList<HashMap<String, ArrayList<GameDetailsResponse.League>>> result, Context context) {
        this.result = result;
        this.gamesNameList = new ArrayList<>();
        for (HashMap<String, ArrayList<GameDetailsResponse.League>> entry : result) {
            if (entry != null) {
                gamesNameList.addAll(entry.keySet());
            }
        }
        this.context = context;
    }

    @NonNull
    @Override
    public SportsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemExpandableSportsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_expandable_sports, parent, false);
        return new SportsViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull SportsViewHolder holder, int position) {
        holder.initUI(gamesNameList.get(position));
    }


    @Override
    public int getItemCount() {
        return gamesNameList.size();
    }

    public class SportsViewHolder extends RecyclerView.ViewHolder {

        private ItemExpandableSportsBinding binding;

        public SportsViewHolder(@NonNull ItemExpandableSportsBinding binding, @NonNull SportsAdapter clickCallback) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void initUI(String sportName) {

            if (sportName != null) {
                binding.textViewSportName.setText(sportName);

                // Uses the same name-to-icon mapping as the categories list; unmatched names fall
                // back to the football icon.
                switch (sportName) {
                    case "Football":
                        binding.imageViewSportIcon.setImageResource(R.drawable.ic_action_football);
                        break;

                    case "Cricket":
                        binding.imageViewSportIcon.setImageResource(R.drawable.ic_action_cricket);
                        break;

                    case "BasketBall":
                        binding.imageViewSportIcon.setImageResource(R.drawable.ic_action_basket_ball);
                        break;

                    case "Tennis":
                        binding.imageViewSportIcon.setImageResource(R.drawable.ic_action_tennis);
                        break;

                    default:
                        binding.imageViewSportIcon.setImageResource(R.drawable.ic_action_football);
                        break;
                }

                LeaguesAdapter leaguesAdapter;
                ArrayList<GameDetailsResponse.League> finalLeagueArrayList = null;
                // Scans every map without stopping, so when several maps hold the same name the
                // last one wins. For example, [{Football: A}, {Football: B}] gives two Football
                // rows that both show B.
                for (HashMap<String, ArrayList<GameDetailsResponse.League>> entry : result) {
                    if (entry != null) {
                        if (entry.containsKey(sportName)) {
                            finalLeagueArrayList = entry.get(sportName);
                        }
                    }
                }

                // A key mapped to null sets no nested list and clears both click handlers of
                // this row.
                if (finalLeagueArrayList != null) {

                    // Five or fewer leagues are shown in full with no "more" card. With eight,
                    // only indices 0 to 4 are shown, copied into a new list so the nested adapter
                    // holds no view onto the full list.
                    if (finalLeagueArrayList.size() <= 5) {
                        leaguesAdapter = new LeaguesAdapter(finalLeagueArrayList, context);
                        binding.cardViewMore.setVisibility(View.GONE);
                    } else {
                        leaguesAdapter = new LeaguesAdapter(new ArrayList<>(finalLeagueArrayList.subList(0, 5)), context);
                        binding.cardViewMore.setVisibility(View.VISIBLE);
                    }

                    binding.recyclerView.setAdapter(leaguesAdapter);
                    // A fresh adapter and layout manager are set on every bind, so a recycled row
                    // drops the previous sport's leagues.
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

                    binding.cardViewItemGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Toggles only between VISIBLE and GONE and swaps the arrow icon to
                            // match; an INVISIBLE sub list is left as it is.
                            if (binding.layoutSubList.getVisibility() == View.VISIBLE) {
                                binding.layoutSubList.setVisibility(View.GONE);
                                binding.imageViewExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_dropdown));
                            } else if (binding.layoutSubList.getVisibility() == View.GONE) {
                                binding.layoutSubList.setVisibility(View.VISIBLE);
                                binding.imageViewExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_arrow_up));
                            }
                        }
                    });

                    // click on see more leagues
                    ArrayList<GameDetailsResponse.League> finalLeagueArrayList1 = finalLeagueArrayList;
                    // Passes the full list, not just the five shown, and puts the sport name under
                    // a second key. The context must be a DashboardActivity for the cast.
                    binding.cardViewMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("com.peltetia.betting.models.leagueList", finalLeagueArrayList1);
                            bundle.putString("com.peltetia.betting.modelsName.gameName", sportName);
                            ((DashboardActivity) context).loadMoreLeaguesFragment(bundle);
                        }
                    });
                } else {
                    binding.cardViewItemGroup.setOnClickListener(null);
                    binding.cardViewMore.setOnClickListener(null);
                }
            }
        }
    }

}

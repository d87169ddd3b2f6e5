/*
 * Shows the league names of one sport as a simple list; tapping a row navigates from the matches
 * screen to that league's bets screen. The league object at the tapped position is passed as the
 * argument built by the generated directions class, so the target screen gets the whole league
 * rather than just its name.
 */
package com.peltetia.betting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.peltetia.betting.R;
import com.peltetia.betting.databinding.ItemLeagueBinding;
import com.peltetia.betting.models.GameDetailsResponse;
import com.peltetia.betting.ui.activity.dashboard.home.leagues.MatchesFragmentDirections;

import java.util.ArrayList;

public class LeaguesAdapter extends RecyclerView.Adapter<LeaguesAdapter.LeaguesViewHolder> {

    private ArrayList<GameDetailsResponse.League> leagueArrayList;
    private Context context;

    public LeaguesAdapter(ArrayList<GameDetailsResponse.League> leagueArrayList, Context context) {
        this.leagueArrayList = leagueArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public LeaguesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLeagueBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_league, parent, false);
        return new LeaguesViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull LeaguesViewHolder holder, final int position) {
        holder.initUI(leagueArrayList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The NavController is found from the tapped view's own hierarchy, so this list
                // must sit inside a navigation host whose graph holds this action.
                Navigation.findNavController(view).navigate(MatchesFragmentDirections.actionNavigationMatchesToMatchBetsFragment(leagueArrayList.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return leagueArrayList.size();
    }

    public class LeaguesViewHolder extends RecyclerView.ViewHolder {

        private ItemLeagueBinding binding;

        public LeaguesViewHolder(@NonNull ItemLeagueBinding binding, @NonNull LeaguesAdapter clickCallback) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Only the name is bound here; the adapter sets the row's click handler in
         * onBindViewHolder.
         */
        public void initUI(GameDetailsResponse.League league) {
            binding.textViewLeagueName.setText(league.getLeagueName());
        }
    }

}

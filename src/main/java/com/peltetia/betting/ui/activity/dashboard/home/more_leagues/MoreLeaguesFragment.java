/*
 * Displays one sport's name and its leagues, both taken from the fragment's arguments. onCreate
 * reads the name and the parcelable league list into fields. onCreateView then inflates the
 * binding, and initUI puts the name in the header text and the list into a RecyclerView adapter.
 */
package com.peltetia.betting.ui.activity.dashboard.home.more_leagues;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltetia.betting.R;
import com.peltetia.betting.adapter.LeaguesAdapter;
import com.peltetia.betting.databinding.FragmentMoreLeaguesBinding;
import com.peltetia.betting.models.GameDetailsResponse;

import java.util.ArrayList;

public class MoreLeaguesFragment extends Fragment {

    private FragmentMoreLeaguesBinding binding;
    private String gameName;
    private ArrayList<GameDetailsResponse.League> leagueArrayList;

    public MoreLeaguesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields stay null and initUI passes those nulls on to setText and
        // the adapter.
        if (getArguments() != null) {
            gameName = getArguments().getString("com.peltetia.betting.modelsName.gameName");
            leagueArrayList = getArguments().getParcelableArrayList("com.peltetia.betting.models.leagueList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_leagues, container, false);
        initUI();
        return binding.getRoot();
    }

    /**
     * Needs the binding inflated and the arguments already read; the lifecycle runs onCreate
     * before onCreateView, which calls this after inflating.
     */
    public void initUI() {
        binding.textViewSportName.setText(gameName);
        LeaguesAdapter leaguesAdapter = new LeaguesAdapter(leagueArrayList, getContext());
        binding.recyclerView.setAdapter(leaguesAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}

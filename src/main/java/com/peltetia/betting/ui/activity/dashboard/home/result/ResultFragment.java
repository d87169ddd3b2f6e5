/*
 * Shows the matches of one league, which arrives as a navigation argument. onCreate unpacks the
 * League through ResultFragmentArgs. onCreateView inflates the binding and calls initUI, which
 * sets the activity header and shows the league name. When online, initUI also asks the server for
 * that league's matches, with this fragment as the listener. The reply comes back to onSuccess or
 * onFailure, which hide the progress bar and either fill the RecyclerView or show a snackbar.
 */
package com.peltetia.betting.ui.activity.dashboard.home.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltetia.betting.R;
import com.peltetia.betting.adapter.MatchAdapter;
import com.peltetia.betting.databinding.FragmentResultBinding;
import com.peltetia.betting.models.GameDetailsResponse;
import com.peltetia.betting.models.MatchesRequest;
import com.peltetia.betting.models.MatchesResponse;
import com.peltetia.betting.network.RetroClient;
import com.peltetia.betting.network.RetrofitListener;
import com.peltetia.betting.ui.activity.dashboard.DashboardActivity;
import com.peltetia.betting.utilities.AppUtilities;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Response;

public class ResultFragment extends Fragment implements RetrofitListener {

    private FragmentResultBinding binding;
    /**
     * Set only in onCreate; initUI reads its name and id, so it must be non-null by then.
     */
    private GameDetailsResponse.League league;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            league = ResultFragmentArgs.fromBundle(getArguments()).getLeague();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_result, container, false);
        initUI();
        return binding.getRoot();
    }

    public void initUI() {
        ((DashboardActivity) getContext()).updateHeader("Result");
        // The bar is shown before the online check. onSuccess and onFailure hide it again, and so
        // does the offline branch, which sends no request.
        binding.progressBar.setVisibility(View.VISIBLE);

        // The request below is built from this same league's id.
        binding.textViewLeagueName.setText(league.getLeagueName());

        RetroClient retroClient = new RetroClient(getActivity(), this);

        if (AppUtilities.getInstance(getActivity()).isOnline()) {
            retroClient.makeHttpRequest(retroClient.retrofit.create(RetroClient.RestInterface.class)
                    .getMatchesAgainstParticularLeague(new MatchesRequest(league.getLeagueId())), "http://203.0.113.1/betapp/api/auth/matches");
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            AppUtilities.showSnackBar(binding.rootLayout, "No Internet!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        }
    }

    @Override
    public void onSuccess(Call call, Response response, String message) {
        // An answer that arrives after the fragment has left its activity has no screen to show.
        if (!isAdded()) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        // The body is cast to MatchesResponse, so this listener must only receive replies to the
        // matches request.
        MatchesResponse matchesResponse = (MatchesResponse) response.body();
        if (matchesResponse != null) {
            // The statusCode inside the body decides the outcome: 200 lists
            // getResult().getMatches(), and any other code shows the server's errorMessage.
            if (matchesResponse.getStatusCode() == 200) {
                MatchAdapter matchAdapter = new MatchAdapter(matchesResponse.getResult().getMatches(), getActivity());
                binding.recyclerView.setAdapter(matchAdapter);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            } else {
                AppUtilities.showSnackBar(binding.rootLayout, matchesResponse.getErrorMessage(), Snackbar.LENGTH_SHORT, ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            }
        } else
            AppUtilities.showSnackBar(binding.rootLayout, "Something Went Wrong!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(getActivity(), R.color.colorPrimary));
    }

    @Override
    public void onFailure(String response) {
        // Same detachment guard as in onSuccess: without a host activity, getActivity is null for
        // the colour lookup below.
        if (!isAdded()) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        AppUtilities.showSnackBar(binding.rootLayout, "Something Went Wrong!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(getActivity(), R.color.colorPrimary));
    }
}

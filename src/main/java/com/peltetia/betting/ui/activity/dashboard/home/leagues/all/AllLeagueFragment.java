/*
 * Shows a list of sports with their leagues, fetched from the server each time the view is
 * created. onCreateView inflates the binding and checks connectivity. If online, it sends one
 * request through RetroClient with this fragment as the listener and shows the progress bar;
 * offline, it shows a snackbar and sends nothing. RetroClient then calls onSuccess or onFailure,
 * which hide the bar and either fill the RecyclerView or show an error snackbar.
 */
package com.peltetia.betting.ui.activity.dashboard.home.leagues.all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltetia.betting.R;
import com.peltetia.betting.adapter.SportsAdapter;
import com.peltetia.betting.databinding.AllLeagueFragmentBinding;
import com.peltetia.betting.models.GameDetailsResponse;
import com.peltetia.betting.network.RetroClient;
import com.peltetia.betting.network.RetrofitListener;
import com.peltetia.betting.utilities.AppUtilities;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AllLeagueFragment extends Fragment implements RetrofitListener {

    /**
     * Set in onCreateView before the request is sent, so it exists when either network callback
     * reads it.
     */
    private AllLeagueFragmentBinding binding;

    public static AllLeagueFragment newInstance() {
        return new AllLeagueFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.all_league_fragment, container, false);

        // A new client is built each time the view is created; passing this routes the answer back
        // to onSuccess or onFailure.
        RetroClient retroClient = new RetroClient(getContext(), this);

        if (AppUtilities.getInstance(getActivity()).isOnline()) {
            retroClient.makeHttpRequest(retroClient.retrofit.create(RetroClient.RestInterface.class)
                    .getAllGameDetails(), "http://203.0.113.1/betapp/api/auth/gameDetails");
            binding.progressBar.setVisibility(View.VISIBLE);
        } else
            AppUtilities.showSnackBar(binding.rootLayout, "No Internet!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        return binding.getRoot();
    }

    @Override
    public void onSuccess(Call call, Response response, String message) {
        // An answer that arrives after the fragment has left its activity has no screen to show.
        if (!isAdded()) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        // The body is cast to GameDetailsResponse, so this listener must only receive replies to
        // the game-details request.
        GameDetailsResponse gameDetailsResponse = (GameDetailsResponse) response.body();
        if (gameDetailsResponse != null) {
            // A non-null body can still report failure. Only statusCode 200 fills the list; any
            // other code shows the server's errorMessage instead.
            if (gameDetailsResponse.getStatusCode() == 200) {
                ArrayList<HashMap<String, ArrayList<GameDetailsResponse.League>>> gameDetailsArrayList = gameDetailsResponse.getResult();
                SportsAdapter sportsAdapter = new SportsAdapter(gameDetailsArrayList, getContext());
                binding.recyclerView.setAdapter(sportsAdapter);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            } else {
                AppUtilities.showSnackBar(binding.rootLayout, gameDetailsResponse.getErrorMessage(), Snackbar.LENGTH_SHORT, ContextCompat.getColor(getActivity(), R.color.colorPrimary));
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

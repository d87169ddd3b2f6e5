/*
 * Lets the signed-in user pick sports categories and saves the choice to the server. When the view
 * is created, it fetches all categories if the device is online and shows them in a two-column
 * grid through CategoriesAdapter. The Next button then posts the adapter's selections with the
 * current user's id, which is read from Paper storage. Both replies arrive in onSuccess, which
 * tells them apart by URL. A successful save copies the selections into the stored user and
 * navigates to the matches screen, and a failure shows a snackbar.
 */
package com.peltetia.betting.ui.activity.dashboard.sports_management;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.peltetia.betting.R;
import com.peltetia.betting.adapter.CategoriesAdapter;
import com.peltetia.betting.databinding.FragmentSportsManagementBinding;
import com.peltetia.betting.models.CategoriesResponse;
import com.peltetia.betting.models.LoginResponse;
import com.peltetia.betting.models.MyCategoriesRequest;
import com.peltetia.betting.models.MyCategoriesResponse;
import com.peltetia.betting.network.RetroClient;
import com.peltetia.betting.network.RetrofitListener;
import com.peltetia.betting.utilities.AppUtilities;
import com.google.android.material.snackbar.Snackbar;

import io.paperdb.Paper;

import retrofit2.Call;
import retrofit2.Response;

public class SportsManagementFragment extends Fragment implements RetrofitListener {

    /**
     * Set in onCreateView; the network callbacks use it to reach the progress bar, the grid and
     * the root layout for snackbars.
     */
    private FragmentSportsManagementBinding binding = null;

    private RetroClient networkClient = null;
    /**
     * Stays null until the categories reply succeeds, and that is what keeps the Next button inert
     * until then.
     */
    private CategoriesAdapter adapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sports_management, container, false);

        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before the categories have loaded do nothing.
                if (adapter != null) {
                    LoginResponse.User currentUser = Paper.book().read("current_user");

                    networkClient.makeHttpRequest(networkClient.retrofit
                                    .create(RetroClient.RestInterface.class)
                                    .submitMyCategories(new
                                            MyCategoriesRequest(currentUser.getId()
                                            , adapter.getMychoices())),
                            "http://203.0.113.1/betapp/api/auth/mycategories");

                    // The spinner stays up until onSuccess or onFailure hides it.
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
            }
        });

        // Assigned after the click listener is installed, because that listener only reads it when
        // tapped, and by then it is set; this fragment is passed as the listener, so replies come
        // back to onSuccess and onFailure below.
        networkClient = new RetroClient(getActivity(), this);

        // When offline, nothing is fetched and only a snackbar shows, so the grid stays empty and
        // Next stays inert.
        if (AppUtilities.getInstance(getActivity()).isOnline()) {
            networkClient.makeHttpRequest(networkClient.retrofit
                            .create(RetroClient.RestInterface.class)
                            .getAllCategories(),
                    "http://203.0.113.1/betapp/api/auth/categories");
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            AppUtilities.showSnackBar(binding.rootLayout, "No Internet!",
                    Snackbar.LENGTH_SHORT,
                    ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        }


        return binding.getRoot();
    }

    @Override
    public void onSuccess(Call call, Response response, String url) {
        // An answer that arrives after the fragment has left its activity has no screen to show.
        if (!isAdded()) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        // These strings must match the ones passed to makeHttpRequest exactly; a reply for any
        // other URL only hides the spinner.
        if (url.equals("http://203.0.113.1/betapp/api/auth/categories")) {
            CategoriesResponse categoriesResponse = (CategoriesResponse) response.body();

            // The code checked is the status code inside the response body. A code of 200 builds
            // the grid; any other code shows the body's error message, and a null body shows the
            // generic text.
            if (categoriesResponse != null && categoriesResponse.getStatusCode() == 200) {
                adapter = new CategoriesAdapter(categoriesResponse.getResult(), getActivity());
                binding.recyclerView.setAdapter(adapter);
                binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            } else {
                AppUtilities.showSnackBar(binding.rootLayout, categoriesResponse != null ? categoriesResponse.getErrorMessage() : "Something Went Wrong!",
                        Snackbar.LENGTH_SHORT,
                        ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            }
        } else if (url.equals("http://203.0.113.1/betapp/api/auth/mycategories")) {
            MyCategoriesResponse myCategoriesResponse = (MyCategoriesResponse) response.body();

            if (myCategoriesResponse != null && myCategoriesResponse.getStatusCode() == 200) {
                // Re-reads the stored user, sets its choices from the adapter and writes it back
                // under the same key, so the saved user carries the selection that the server
                // accepted.
                LoginResponse.User currentUser = Paper.book().read("current_user");
                currentUser.setMychoices(adapter.getMychoices());

                Paper.book().write("current_user", currentUser);
                NavDirections navDirections = SportsManagementFragmentDirections
                        .actionNavigationSportsManagementToNavigationMatches();
                // The nav controller is looked up from the Next button's view, which belongs to
                // this fragment's layout.
                Navigation.findNavController(binding.buttonNext).navigate(navDirections);
            } else {
                AppUtilities.showSnackBar(binding.rootLayout, myCategoriesResponse != null ? myCategoriesResponse.getErrorMessage() : "Something Went Wrong!",
                        Snackbar.LENGTH_SHORT,
                        ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            }
        }

    }

    @Override
    public void onFailure(String error) {
        // Uses the same detached-fragment check as onSuccess, because a failure can also arrive
        // late.
        if (!isAdded()) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        AppUtilities.showSnackBar(binding.rootLayout, "Something Went Wrong!",
                Snackbar.LENGTH_SHORT,
                ContextCompat.getColor(getActivity(), R.color.colorPrimary));
    }
}

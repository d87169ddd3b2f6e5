/*
 * Loads the category list when the screen opens and shows it in a two-column grid, where the user
 * picks entries. submitMyCategories then sends those picks. When the server accepts them, the
 * picks are saved into the locally stored current user and the dashboard opens. Both requests
 * share one RetroClient, and onSuccess tells them apart by their tag. The adapter stays null until
 * the category list loads, and submitting does nothing before then.
 */
package com.peltetia.betting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.peltetia.betting.R;
import com.peltetia.betting.adapter.CategoriesAdapter;
import com.peltetia.betting.databinding.ActivityCategoriesBinding;
import com.peltetia.betting.models.CategoriesResponse;
import com.peltetia.betting.models.LoginResponse;
import com.peltetia.betting.models.MyCategoriesRequest;
import com.peltetia.betting.models.MyCategoriesResponse;
import com.peltetia.betting.network.RetroClient;
import com.peltetia.betting.network.RetrofitListener;
import com.peltetia.betting.network.UrlConstants;
import com.peltetia.betting.ui.activity.dashboard.DashboardActivity;
import com.peltetia.betting.utilities.AppUtilities;
import com.google.android.material.snackbar.Snackbar;

import io.paperdb.Paper;

import retrofit2.Call;
import retrofit2.Response;

public class CategoriesActivity extends AppCompatActivity implements RetrofitListener {
    private ActivityCategoriesBinding binding;
    private RetroClient networkClient;
    /**
     * Set only when the categories reply has status code 200. Both submitMyCategories and the
     * URL_MY_CATEGORIES branch read the user's picks from it.
     */
    private CategoriesAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_categories);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // One client serves both requests, with this activity as the listener for each.
        networkClient = new RetroClient(this, this);
        if (AppUtilities.getInstance(this).isOnline()) {
            networkClient.makeHttpRequest(networkClient.retrofit.create(RetroClient.RestInterface.class).getAllCategories(), UrlConstants.URL_CATEGORIES);
            // The spinner is hidden again in onSuccess or onFailure, both of which run on the main
            // thread.
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            AppUtilities.showSnackBar(binding.rootLayout, "No Internet!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    @Override
    public void onSuccess(Call call, Response response, String methodName) {
        binding.progressBar.setVisibility(View.GONE);
        // The tag chooses the branch. Any other tag only hides the spinner.
        if (methodName.equals(UrlConstants.URL_CATEGORIES)) {
            CategoriesResponse categoriesResponse = (CategoriesResponse) response.body();
            // The body is null on a non-2xx reply, which falls through to the generic message.
            if (categoriesResponse != null && categoriesResponse.getStatusCode() == 200) {
                adapter = new CategoriesAdapter(categoriesResponse.getResult(), this);
                binding.recyclerView.setAdapter(adapter);
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            } else {
                AppUtilities.showSnackBar(binding.rootLayout, categoriesResponse != null ? categoriesResponse.getErrorMessage() : "Something Went Wrong!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
            }
        } else if (methodName.equals(UrlConstants.URL_MY_CATEGORIES)) {
            MyCategoriesResponse myCategoriesResponse = (MyCategoriesResponse) response.body();
            if (myCategoriesResponse != null && myCategoriesResponse.getStatusCode() == 200) {
                // The stored user is read, given the adapter's current picks and written back
                // under the same key. The dashboard then sees the picks without another request.
                LoginResponse.User user = Paper.book().read("current_user");
                user.setMychoices(adapter.getMychoices());
                Paper.book().write("current_user", user);
                startActivity(new Intent(this, DashboardActivity.class));
                // Finishing removes this screen, so Back from the dashboard does not return to it.
                finish();
            } else {
                AppUtilities.showSnackBar(binding.rootLayout, myCategoriesResponse != null ? myCategoriesResponse.getErrorMessage() : "Something Went Wrong!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
            }
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        binding.progressBar.setVisibility(View.GONE);
        // The listener's message is not shown. Every transport failure displays the same fixed
        // text.
        AppUtilities.showSnackBar(binding.rootLayout, "Something Went Wrong!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
    }

    /**
     * Does nothing while the adapter is null, which happens before the categories load or after
     * they fail. Unlike onCreate, there is no online check here, so a network error arrives
     * through onFailure.
     */
    public void submitMyCategories(View view) {
        if (adapter != null) {
            LoginResponse.User user = Paper.book().read("current_user");
            networkClient.makeHttpRequest(networkClient.retrofit.create(RetroClient.RestInterface.class).submitMyCategories(new MyCategoriesRequest(user.getId(), adapter.getMychoices())), UrlConstants.URL_MY_CATEGORIES);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Fills the form from the stored current user, splitting the full name into first and last name
 * and showing email and phone. validateAllFields must pass before updateProfile posts the user id
 * and both names. On a 200 reply the full name is rebuilt from the fields, saved back under
 * "current_user", and the dashboard opens. Any other reply or failure shows a snackbar and keeps
 * the form open.
 */
package com.peltetia.betting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.peltetia.betting.R;
import com.peltetia.betting.databinding.ActivityEditProfileBinding;
import com.peltetia.betting.models.LoginResponse;
import com.peltetia.betting.models.UpdateProfileRequest;
import com.peltetia.betting.models.UpdateProfileResponse;
import com.peltetia.betting.network.RetroClient;
import com.peltetia.betting.network.RetrofitListener;
import com.peltetia.betting.network.UrlConstants;
import com.peltetia.betting.ui.activity.dashboard.DashboardActivity;
import com.peltetia.betting.utilities.AppUtilities;
import com.google.android.material.snackbar.Snackbar;

import io.paperdb.Paper;

import retrofit2.Call;
import retrofit2.Response;

public class EditProfileActivity extends AppCompatActivity implements RetrofitListener {
    private ActivityEditProfileBinding binding;
    /**
     * Loaded once in onCreate. This same object is changed and written back when the update
     * succeeds.
     */
    private LoginResponse.User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        user = Paper.book().read("current_user");
        // The first word is the first name, the remaining words form the last name
        String name[] = user.getName().split(" ");
        binding.textInputEditTextFirstName.setText(name[0]);
        // The loop adds a space after each remaining word. "Ana Maria Lopez" gives first "Ana" and
        // last "Maria Lopez " with a trailing space. A one-word name leaves the last-name field
        // empty.
        String lastName = "";
        for (int i = 1; i < name.length; i++) {
            lastName = lastName + name[i] + " ";
        }
        binding.textInputEditTextLastName.setText(lastName);
        binding.textInputEditTextEmailAddress.setText(user.getEmail());
        binding.textInputEditTextMobileNum.setText(user.getPhone());
    }

    /**
     * Checks first name, then last name, and stops at the first empty field, so only one error
     * shows at a time. No trim is applied, so a field holding only spaces passes.
     */
    public boolean validateAllFields() {
        if (binding.textInputEditTextFirstName.getText() == null || binding.textInputEditTextFirstName.getText().toString().isEmpty()) {
            binding.textInputLayoutFirstName.setError("Please enter your first name");
            return false;
        } else if (binding.textInputEditTextLastName.getText() == null || binding.textInputEditTextLastName.getText().toString().isEmpty()) {
            binding.textInputLayoutLastName.setError("Please enter your last name");
            return false;
        }
        return true;
    }

    public void updateProfile(View view) {
        if (validateAllFields()) {
            // A new client is created on each tap.
            RetroClient networkClient = new RetroClient(this, this);
            if (AppUtilities.getInstance(this).isOnline()) {
                // Both names are sent exactly as typed, including any trailing space left by the
                // prefill.
                networkClient.makeHttpRequest(networkClient.retrofit.create(RetroClient.RestInterface.class)
                                .updateProfile(new UpdateProfileRequest(user.getId(), binding.textInputEditTextFirstName.getText().toString(), binding.textInputEditTextLastName.getText().toString())),
                        UrlConstants.URL_UPDATE_PROFILE);
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                AppUtilities.showSnackBar(binding.rootLayout, "No Internet!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
            }
        }
    }

    @Override
    public void onSuccess(Call call, Response response, String methodName) {
        // This screen sends only one request, so the tag is not checked.
        binding.progressBar.setVisibility(View.GONE);
        UpdateProfileResponse updateProfileResponse = (UpdateProfileResponse) response.body();
        if (updateProfileResponse != null && updateProfileResponse.getStatusCode() == 200) {
            // The name is joined with a single space. "Ana" and "Maria Lopez " give "Ana Maria
            // Lopez ".
            user.setName(binding.textInputEditTextFirstName.getText().toString() + " " + binding.textInputEditTextLastName.getText().toString());
            Paper.book().write("current_user", user);
            startActivity(new Intent(this, DashboardActivity.class));
            // Closes this screen so Back from the dashboard skips it.
            finish();
        } else {
            AppUtilities.showSnackBar(binding.rootLayout, updateProfileResponse != null ? updateProfileResponse.getErrorMessage() : "Something Went Wrong!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        binding.progressBar.setVisibility(View.GONE);
        AppUtilities.showSnackBar(binding.rootLayout, "Something Went Wrong!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
    }
}

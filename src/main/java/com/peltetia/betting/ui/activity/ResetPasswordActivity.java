/*
 * Runs the change-password screen: validateAllFields checks the current, new and confirm fields in
 * order, and changePassword then sends the stored user's email with the old and new passwords. The
 * user comes from Paper under "current_user", which LoginActivity writes after a successful login,
 * so this screen expects that key to be set. Only one kind of request is sent, so onSuccess reads
 * every reply as a ChangedPasswordResponse and opens DashboardActivity on status 1.
 */
package com.peltetia.betting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.peltetia.betting.R;
import com.peltetia.betting.databinding.ActivityResetPasswordBinding;
import com.peltetia.betting.models.ChangedPasswordRequest;
import com.peltetia.betting.models.ChangedPasswordResponse;
import com.peltetia.betting.models.LoginResponse;
import com.peltetia.betting.network.RetroClient;
import com.peltetia.betting.network.RetrofitListener;
import com.peltetia.betting.ui.activity.dashboard.DashboardActivity;
import com.peltetia.betting.utilities.AppUtilities;
import com.google.android.material.snackbar.Snackbar;

import io.paperdb.Paper;

import retrofit2.Call;
import retrofit2.Response;

public class ResetPasswordActivity extends AppCompatActivity implements RetrofitListener {
    private ActivityResetPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The checks stop at the first failure and set one error: empty old, empty new, new equal to
     * old, empty confirm, then confirm not equal to new. For example, old "abc" with new "abc"
     * fails the third check and puts its message on the new-password layout. The confirm field is
     * only compared here and is never sent.
     */
    private boolean validateAllFields() {
        if (binding.textInputEditTextOldPassword.getText() != null && binding.textInputEditTextOldPassword.getText().toString().isEmpty()) {
            binding.textInputLayoutOldPassword.setError("Please enter your current password");
            return false;
        } else if (binding.textInputEditTextNewPassword.getText() != null && binding.textInputEditTextNewPassword.getText().toString().isEmpty()) {
            binding.textInputLayoutNewPassword.setError("Please enter your new password");
            return false;
        } else if (binding.textInputEditTextOldPassword.getText().toString().equals(binding.textInputEditTextNewPassword.getText().toString())) {
            binding.textInputLayoutNewPassword.setError("Your new password should not match with your old password");
            return false;
        } else if (binding.textInputEditTextConfirmPassword.getText() != null && binding.textInputEditTextConfirmPassword.getText().toString().isEmpty()) {
            binding.textInputLayoutConfirmPassword.setError("Please confirm your new password");
            return false;
        } else if (!binding.textInputEditTextNewPassword.getText().toString().equals(binding.textInputEditTextConfirmPassword.getText().toString())) {
            binding.textInputLayoutConfirmPassword.setError("Password does not match");
            return false;
        } else
            return true;
    }

    public void changePassword(View view) {
        // Validation runs before the connectivity check, so field errors show even when offline.
        if (validateAllFields()) {
            RetroClient client = new RetroClient(this, this);
            if (AppUtilities.getInstance(this).isOnline()) {
                // The email of the stored user identifies the account; the password fields are
                // read straight from the inputs.
                LoginResponse.User user = Paper.book().read("current_user");
                RetroClient.RestInterface restInterface = client.retrofit.create(RetroClient.RestInterface.class);
                ChangedPasswordRequest request = new ChangedPasswordRequest(
                        user.getEmail(),
                        binding.textInputEditTextOldPassword.getText().toString(),
                        binding.textInputEditTextNewPassword.getText().toString()
                );
                // The URL is passed as the response tag, but onSuccess does not compare it.
                client.makeHttpRequest(restInterface.changePassword(request), "http://203.0.113.10/betapp/api/auth/changedpassword");
                binding.progressBar.setVisibility(View.VISIBLE);
            } else
                AppUtilities.showSnackBar(binding.rootLayout, "No Internet!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    @Override
    public void onSuccess(Call call, Response response, String responseURL) {
        binding.progressBar.setVisibility(View.GONE);
        // The body is cast without checking responseURL, because this activity sends only the
        // change-password request.
        ChangedPasswordResponse changedPasswordResponse = (ChangedPasswordResponse) response.body();
        if (changedPasswordResponse != null && changedPasswordResponse.getStatus() == 1) {
            // On success the user goes to the dashboard and this screen is finished, so back does
            // not return to it.
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
        } else
            AppUtilities.showSnackBar(binding.rootLayout, changedPasswordResponse != null ? changedPasswordResponse.getMsg() : "Something Went Wrong!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
    }

    @Override
    public void onFailure(String error) {
        // Any failure hides the spinner and shows the same generic message, whatever the error
        // text says.
        binding.progressBar.setVisibility(View.GONE);
        AppUtilities.showSnackBar(binding.rootLayout, "Something Went Wrong!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
    }
}

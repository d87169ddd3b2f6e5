/*
 * Resets a password after a code check done on the device. The email and expected OTP arrive as
 * intent extras under keys defined in LoginActivity. validateAllFields compares the typed OTP with
 * that value, then checks that both password fields are filled and match. changePassword posts the
 * email and the new password. A reply with status 1 closes the screen, and anything else shows the
 * server message or a fixed one.
 */
package com.peltetia.betting.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.peltetia.betting.R;
import com.peltetia.betting.databinding.ActivityForgetPasswordBinding;
import com.peltetia.betting.models.ResetPasswordRequest;
import com.peltetia.betting.models.ResetPasswordResponse;
import com.peltetia.betting.network.RetroClient;
import com.peltetia.betting.network.RetrofitListener;
import com.peltetia.betting.network.UrlConstants;
import com.peltetia.betting.utilities.AppUtilities;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Response;

public class ForgetPasswordActivity extends AppCompatActivity implements RetrofitListener {
    private ActivityForgetPasswordBinding binding;
    /**
     * Stays 0 when the extra is missing.
     */
    private int otp;
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Missing extras only show a snackbar. The screen stays open with email null or otp 0.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.getString(LoginActivity.EMAIL) != null) {
                email = bundle.getString(LoginActivity.EMAIL);
            } else {
                AppUtilities.showSnackBar(binding.rootLayout, "Something Went Wrong!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
            }
            // The default of 0 marks an absent extra, so an OTP whose value is 0 cannot be told
            // apart from a missing one.
            if (bundle.getInt(LoginActivity.OTP, 0) != 0) {
                otp = bundle.getInt(LoginActivity.OTP, 0);
            } else {
                AppUtilities.showSnackBar(binding.rootLayout, "Something Went Wrong!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
            }
        } else {
            AppUtilities.showSnackBar(binding.rootLayout, "Something Went Wrong!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    private boolean validateAllFields() {
        // The trimmed input is compared with the decimal form of otp. For otp 4821, "4821" and "
        // 4821 " both match, but a code sent as 0482 is held as 482 and only "482" matches.
        if (!binding.textInputEditTextOTP.getText().toString().trim().isEmpty() && binding.textInputEditTextOTP.getText().toString().trim().equals(String.valueOf(otp))) {
            // Checks run in order: new password empty, then confirmation empty, then mismatch. The
            // first failure sets its error and returns.
            if (binding.textInputEditTextNewPassword.getText() != null && (binding.textInputEditTextNewPassword.getText().toString().isEmpty())) {
                binding.textInputLayoutNewPassword.setError("Please enter your new password");
                return false;
            } else if (binding.textInputEditTextConfirmPassword.getText() != null && (binding.textInputEditTextConfirmPassword.getText().toString().isEmpty())) {
                binding.textInputLayoutConfirmPassword.setError("Please confirm your new password");
                return false;
            } else if (!binding.textInputEditTextNewPassword.getText().toString().equals(binding.textInputEditTextConfirmPassword.getText().toString())) {
                binding.textInputLayoutConfirmPassword.setError("Password does not match");
                return false;
            } else {
                return true;
            }
        } else {
            // Covers both an empty and a wrong code.
            binding.textInputLayoutOTP.setError("Wrong OTP");
            return false;
        }
    }

    public void changePassword(View view) {
        if (validateAllFields()) {
            RetroClient networkClient = new RetroClient(this, this);
            if (AppUtilities.getInstance(this).isOnline()) {
                networkClient.makeHttpRequest(networkClient.retrofit.create(RetroClient.RestInterface.class)
                        .resetPassword(new ResetPasswordRequest(email, binding.textInputEditTextConfirmPassword.getText().toString())), UrlConstants.URL_RESET_PASS);
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                AppUtilities.showSnackBar(binding.rootLayout, "No Internet!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
            }
        }
    }

    @Override
    public void onSuccess(Call call, Response response, String methodName) {
        binding.progressBar.setVisibility(View.GONE);
        ResetPasswordResponse resetPasswordResponse = (ResetPasswordResponse) response.body();
        // Success is judged by getStatus() == 1 rather than the status code of 200 used by the
        // other screens. Finishing returns to the previous screen.
        if (resetPasswordResponse != null && resetPasswordResponse.getStatus() == 1) {
            finish();
        } else {
            AppUtilities.showSnackBar(binding.rootLayout, resetPasswordResponse != null ? resetPasswordResponse.getMsg() : "Something Went Wrong!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        binding.progressBar.setVisibility(View.GONE);
        // The listener's message is not shown, only the fixed text.
        AppUtilities.showSnackBar(binding.rootLayout, "Something Went Wrong!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
    }
}

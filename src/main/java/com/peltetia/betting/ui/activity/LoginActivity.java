/*
 * Runs the login screen: signIn and forgotPassword each validate the email field, check
 * connectivity, then send a request through a RetroClient that reports back to this activity. Both
 * replies arrive in the single onSuccess, which picks the branch by comparing responseURL with the
 * same URL string each request passed to makeHttpRequest. A successful login stores a logged-in
 * flag and the returned user in Paper, then opens DashboardActivity if the user has choices, or
 * CategoriesActivity if not. A successful forgot-password reply opens ForgetPasswordActivity with
 * the server's OTP and the typed email in its extras.
 */
package com.peltetia.betting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.peltetia.betting.R;
import com.peltetia.betting.databinding.ActivityLoginBinding;
import com.peltetia.betting.models.ForgetPasswordRequest;
import com.peltetia.betting.models.ForgetPasswordResponse;
import com.peltetia.betting.models.LoginRequest;
import com.peltetia.betting.models.LoginResponse;
import com.peltetia.betting.network.RetroClient;
import com.peltetia.betting.network.RetrofitListener;
import com.peltetia.betting.ui.activity.dashboard.DashboardActivity;
import com.peltetia.betting.ui.activity.signup.SignUpOneActivity;
import com.peltetia.betting.utilities.AppUtilities;
import com.google.android.material.snackbar.Snackbar;

import io.paperdb.Paper;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity passes itself as the RetrofitListener to every RetroClient it creates, so login and
 * forgot-password results share one onSuccess/onFailure pair.
 */
public class LoginActivity extends AppCompatActivity implements RetrofitListener {

    private ActivityLoginBinding binding;

    /**
     * Bundle keys for the extras sent to ForgetPasswordActivity; the receiving screen must read
     * them with these same constants.
     */
    public static final String OTP = "com.peltetia.betting.ui.activity.otp";
    public static final String EMAIL = "com.peltetia.betting.ui.activity.email";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    }

    public void forgotPassword(View view) {
        // The email is validated before connectivity is checked, so a bad email shows a field
        // error even when offline.
        if (!binding.textInputEditTextEmail.getText().toString().isEmpty() && AppUtilities.isValidEmail(binding.textInputEditTextEmail.getText().toString())) {
            RetroClient client = new RetroClient(this, this);
            if (AppUtilities.getInstance(this).isOnline()) {
                RetroClient.RestInterface restInterface = client.retrofit.create(RetroClient.RestInterface.class);

                // This URL string is also the tag onSuccess compares against; if it changes here
                // but not there, the reply matches neither branch and is silently dropped.
                client.makeHttpRequest(restInterface.forgotPassword(new ForgetPasswordRequest(binding.textInputEditTextEmail.getText().toString())), "http://203.0.113.10/betapp/api/auth/forgetpass");
                // The spinner is shown once the request is sent and hidden in both onSuccess and
                // onFailure.
                binding.progressBar.setVisibility(View.VISIBLE);
            } else
                AppUtilities.showSnackBar(binding.rootLayout, "No Internet!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
        } else
            binding.textInputLayoutEmail.setError("Please enter a valid email");
    }

    public void signUp(View view) {
        startActivity(new Intent(this, SignUpOneActivity.class));
        // finish() removes the login screen from the back stack, so pressing back in sign-up does
        // not return here.
        finish();
    }

    /**
     * Checks email, then password, and stops at the first failure, so only one error is set per
     * call; with both fields empty, only the email layout shows an error.
     */
    public boolean validateAllFields() {
        if (binding.textInputEditTextEmail.getText().toString().isEmpty() || !AppUtilities.isValidEmail(binding.textInputEditTextEmail.getText().toString())) {
            binding.textInputLayoutEmail.setError("Please enter a valid email");
            return false;

        } else if (binding.textInputEditTextPassword.getText().toString().isEmpty()) {
            binding.textInputLayoutPassword.setError("Please enter your password");
            return false;

        } else return true;
    }

    public void signIn(View view) {
        RetroClient client = new RetroClient(this, this);
        // Unlike forgotPassword, connectivity is checked before the fields, so an offline user
        // sees "No Internet!" even with empty fields.
        if (AppUtilities.getInstance(this).isOnline()) {
            if (validateAllFields()) {
                RetroClient.RestInterface restInterface = client.retrofit.create(RetroClient.RestInterface.class);
                // The device id and the fixed platform value "android" are sent along with the
                // credentials.
                LoginRequest loginRequest = new LoginRequest(
                        binding.textInputEditTextEmail.getText().toString(),
                        binding.textInputEditTextPassword.getText().toString(),
                        AppUtilities.deviceId(this),
                        "android"
                );
                client.makeHttpRequest(restInterface.loginUser(loginRequest), "http://203.0.113.10/betapp/api/auth/login");
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        } else
            AppUtilities.showSnackBar(binding.rootLayout, "No Internet!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
    }

    @Override
    public void onSuccess(Call call, Response response, String responseURL) {
        binding.progressBar.setVisibility(View.GONE);
        if (responseURL.equals("http://203.0.113.10/betapp/api/auth/login")) {
            LoginResponse loginResponse = (LoginResponse) response.body();
            // Only status 1 counts as success; a null body or any other status shows the server's
            // msg, or a generic text if there is no body.
            if (loginResponse != null && loginResponse.getStatus() == 1) {
                // DashboardActivity and ResetPasswordActivity read the user back from the
                // "current_user" key written here.
                Paper.book().write("is_logged_in", true);
                Paper.book().write("current_user", loginResponse.getUser());
                // A non-null choices value skips category selection and goes straight to the
                // dashboard.
                if (loginResponse.getUser().getMychoices() != null)
                    startActivity(new Intent(this, DashboardActivity.class));
                else
                    startActivity(new Intent(this, CategoriesActivity.class));
                finish();
            } else
                AppUtilities.showSnackBar(binding.rootLayout, loginResponse != null ? loginResponse.getMsg() : "Something Went Wrong!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
        } else if (responseURL.equals("http://203.0.113.10/betapp/api/auth/forgetpass")) {
            ForgetPasswordResponse forgetPasswordResponse = (ForgetPasswordResponse) response.body();
            if (forgetPasswordResponse != null && forgetPasswordResponse.getStatus() == 1) {
                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt(OTP, forgetPasswordResponse.getOtp());
                bundle.putString(EMAIL, binding.textInputEditTextEmail.getText().toString());
                intent.putExtras(bundle);
                // The login activity is not finished here, so back from the reset screen returns
                // to login.
                startActivity(intent);
            } else
                AppUtilities.showSnackBar(binding.rootLayout, forgetPasswordResponse != null ? forgetPasswordResponse.getMsg() : "Something Went Wrong!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    @Override
    public void onFailure(String error) {
        // The error text is ignored, and the user always sees the same generic message.
        binding.progressBar.setVisibility(View.GONE);
        AppUtilities.showSnackBar(binding.rootLayout, "Something Went Wrong!", Snackbar.LENGTH_SHORT, ContextCompat.getColor(this, R.color.colorPrimary));
    }
}

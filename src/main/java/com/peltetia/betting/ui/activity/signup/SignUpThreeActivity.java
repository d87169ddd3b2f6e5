/*
 * Finishes sign-up: it takes the RegisterRequest from the intent extra, adds the user name,
 * password, optional promo code and device fields, and posts it to the register endpoint. A
 * register reply with status 1 opens an OTP dialog, and a matching code there sends a verify
 * request. onSuccess tells the two replies apart by URL; after a verified OTP it marks the user as
 * logged in in Paper storage, saves the registered user and opens CategoriesActivity.
 * registrationResponse and networkClient carry state between these steps, so the register call
 * must succeed before the OTP dialog can be used.
 */
package com.peltetia.betting.ui.activity.signup;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.peltetia.betting.R;
import com.peltetia.betting.databinding.ActivitySignupThreeBinding;
import com.peltetia.betting.models.OTPVerifyRequest;
import com.peltetia.betting.models.OTPVerifyResponse;
import com.peltetia.betting.models.RegisterRequest;
import com.peltetia.betting.models.RegistrationResponse;
import com.peltetia.betting.network.RetroClient;
import com.peltetia.betting.network.RetrofitListener;
import com.peltetia.betting.ui.activity.CategoriesActivity;
import com.peltetia.betting.utilities.AppUtilities;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import io.paperdb.Paper;

import retrofit2.Call;
import retrofit2.Response;

public class SignUpThreeActivity extends AppCompatActivity implements RetrofitListener {

    private ActivitySignupThreeBinding binding;

    /**
     * Filled in onCreate from the intent extra; submit writes the remaining fields into it, and
     * the OTP dialog reads its phone number.
     */
    private RegisterRequest registerRequest = null;
    /**
     * Created in submit on each attempt. The OTP dialog opens only after a register reply, so by
     * the time the dialog uses this client it already exists.
     */
    private RetroClient networkClient = null;

    /**
     * Set from the register reply. Its user supplies the OTP that the dialog compares against, and
     * it is the user saved once verification succeeds.
     */
    private RegistrationResponse registrationResponse = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup_three);

        setSupportActionBar(binding.toolbar);
        // setSupportActionBar must run first, or getSupportActionBar has no toolbar to return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getIntent() != null &&
                getIntent().getSerializableExtra("com.peltetia.betting.models.register_request") != null) {
            registerRequest = (RegisterRequest) getIntent()
                    .getSerializableExtra("com.peltetia.betting.models.register_request");
        }

        // The image tag holds the consent state: "Check" or "Un Check"
        binding.imageView.setImageResource(R.drawable.icon_feather_check_square);
        binding.imageView.setTag("Check");
    }

    /**
     * Checks the fields in order and stops at the first failure: empty user name, then empty
     * password, then a consent tag of "Un Check". The consent failure is reported in a snackbar
     * rather than as a field error.
     */
    public boolean validateAllFields() {
        if (binding.textInputEditTextUserName.getText().toString().isEmpty()) {
            binding.textInputLayoutUserName.setError("Please enter a user name");
            return false;
        }

        if (binding.textInputEditTextPassword.getText().toString().isEmpty()) {
            binding.textInputLayoutPassword.setError("Please enter your password");
            return false;
        }

        if (binding.imageView.getTag().equals("Un Check")) {
            AppUtilities.showSnackBar(binding.rootLayout, "Please accept the terms & conditions",
                    Snackbar.LENGTH_SHORT,
                    ContextCompat.getColor(SignUpThreeActivity.this, R.color.colorPrimary));
            return false;
        }

        return true;
    }

    /**
     * Does nothing unless validation passes. When the device is offline, the request is filled in
     * but not sent, and only a snackbar shows.
     */
    public void submit(View view) {
        if (validateAllFields()) {
            registerRequest.setUsername(binding.textInputEditTextUserName.getText().toString());
            registerRequest.setPassword(binding.textInputEditTextPassword.getText().toString());

            if (binding.textInputEditTextPromoCode.getText().toString().isEmpty())
                registerRequest.setPromoCode("");
            else registerRequest.setPromoCode(binding.textInputEditTextPromoCode.getText().toString());

            // The security question, answer and deposit limit are sent as empty strings, the
            // device type is fixed to Android, and the token comes from AppUtilities.deviceId.
            registerRequest.setSecurityQues("");
            registerRequest.setSecurityAns("");
            registerRequest.setDepositLimit("");
            registerRequest.setDeviceType("Android");
            registerRequest.setDeviceToken(AppUtilities.deviceId(this));

            // This activity is passed as the listener, so both the register reply and the verify
            // reply come back to onSuccess or onFailure.
            networkClient = new RetroClient(this, this);

            if (AppUtilities.getInstance(this).isOnline()) {
                networkClient.makeHttpRequest(networkClient.retrofit
                                .create(RetroClient.RestInterface.class)
                                .registerUser(registerRequest),
                        "http://203.0.113.1/betapp/api/auth/register");
                // The spinner stays up until onSuccess or onFailure hides it.
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                AppUtilities.showSnackBar(binding.rootLayout, "No Internet!",
                        Snackbar.LENGTH_SHORT,
                        ContextCompat.getColor(this, R.color.colorPrimary));
            }
        }
    }

    /**
     * Dispatches on the URL passed to makeHttpRequest, so these strings must match the ones used
     * when sending; a reply for any other URL only shows the generic error.
     */
    @Override
    public void onSuccess(Call call, Response response, String url) {
        binding.progressBar.setVisibility(View.GONE);
        if (url.equals("http://203.0.113.1/betapp/api/auth/register")) {
            registrationResponse = (RegistrationResponse) response.body();

            // Only status 1 counts as success. Any other status shows the server's message, and a
            // null body shows the generic text.
            if (registrationResponse != null && registrationResponse.getStatus() == 1) {
                openOTPEnterPopUp();
            } else {
                AppUtilities.showSnackBar(binding.rootLayout, registrationResponse != null ? registrationResponse.getMsg() : "Something Went Wrong!",
                        Snackbar.LENGTH_SHORT,
                        ContextCompat.getColor(SignUpThreeActivity.this, R.color.colorPrimary));
            }
        } else if (url.equals("http://203.0.113.1/betapp/api/auth/verifyOtp")) {
            OTPVerifyResponse otpVerifyResponse = (OTPVerifyResponse) response.body();

            if (otpVerifyResponse != null && otpVerifyResponse.getStatus() == 1) {
                // The new user counts as signed in only once the server has verified the OTP
                Paper.book().write("is_logged_in", true);
                // Saves the user from the stored register reply, not from the verify reply.
                Paper.book().write("current_user", registrationResponse.getUser());
                startActivity(new Intent(this, CategoriesActivity.class));
                // finish removes this screen from the back stack, so pressing back from the
                // categories screen does not return to sign-up.
                finish();
            } else {
                AppUtilities.showSnackBar(binding.rootLayout, otpVerifyResponse != null ? otpVerifyResponse.getMsg() : "Something Went Wrong!",
                        Snackbar.LENGTH_SHORT,
                        ContextCompat.getColor(SignUpThreeActivity.this, R.color.colorPrimary));
            }
        } else {
            AppUtilities.showSnackBar(binding.rootLayout, "Something Went Wrong!",
                    Snackbar.LENGTH_SHORT,
                    ContextCompat.getColor(SignUpThreeActivity.this, R.color.colorPrimary));
        }
    }

    /**
     * Builds a new dialog with a freshly inflated text field on each call. Pressing OK closes the
     * dialog whether or not the code matches, so a wrong code needs a new register reply before
     * another attempt.
     */
    public void openOTPEnterPopUp() {
        // Inflated with a null parent because the dialog, not a layout, hosts the view.
        View view = getLayoutInflater().inflate(R.layout.item_edit_text, null);
        EditText editText = view.findViewById(R.id.editText);

        new MaterialAlertDialogBuilder(this)
                .setView(view)
                .setTitle("Enter OTP")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The typed text must be non-empty and equal the register reply's OTP
                        // turned into a string; for an OTP of 4821, only "4821" passes, and "
                        // 4821" or an empty field shows "Wrong OTP".
                        if (editText.getText() != null && !editText.getText().toString().isEmpty()
                                && editText.getText().toString().equals(
                                String.valueOf(registrationResponse.getUser().getOtp()))) {

                            if (AppUtilities.getInstance(SignUpThreeActivity.this).isOnline()) {
                                // The verify request carries the phone number from registerRequest
                                // and the OTP from the register reply.
                                networkClient.makeHttpRequest(networkClient.retrofit
                                                .create(RetroClient.RestInterface.class)
                                                .verifyOTP(new OTPVerifyRequest(registerRequest.getPhone(),
                                                        String.valueOf(registrationResponse.getUser().getOtp()))),
                                        "http://203.0.113.1/betapp/api/auth/verifyOtp");
                                binding.progressBar.setVisibility(View.VISIBLE);
                            } else {
                                AppUtilities.showSnackBar(binding.rootLayout, "No Internet!",
                                        Snackbar.LENGTH_SHORT,
                                        ContextCompat.getColor(SignUpThreeActivity.this, R.color.colorPrimary));
                            }
                        } else {
                            AppUtilities.showSnackBar(binding.rootLayout, "Wrong OTP",
                                    Snackbar.LENGTH_SHORT,
                                    ContextCompat.getColor(SignUpThreeActivity.this, R.color.colorPrimary));
                        }
                    }
                })
                .show();
    }

    @Override
    public void onFailure(String error) {
        // Any transport failure hides the spinner and shows the same generic message, whichever
        // request failed.
        binding.progressBar.setVisibility(View.GONE);
        AppUtilities.showSnackBar(binding.rootLayout, "Something Went Wrong!",
                Snackbar.LENGTH_SHORT,
                ContextCompat.getColor(SignUpThreeActivity.this, R.color.colorPrimary));
    }

    /**
     * Flips the consent tag and its icon between "Check" and "Un Check"; consent starts as "Check"
     * from onCreate, and validateAllFields reads only the tag, never the image.
     */
    public void acceptConsent(View view) {
        if (binding.imageView.getTag().equals("Check")) {
            binding.imageView.setImageResource(R.drawable.icon_feather_uncheck_square);
            binding.imageView.setTag("Un Check");
        } else {
            binding.imageView.setImageResource(R.drawable.icon_feather_check_square);
            binding.imageView.setTag("Check");
        }
    }
}

/*
 * Exercises the login screen: a successful sign-in, refused credentials and field errors, the
 * forgot-password request and the reset screen it opens. Tests register a user through the
 * base-class helpers, then drive the UI by typing into fields and clicking buttons by their label.
 * forgotPassword and fillReset bundle the steps the reset tests share. The reset tests read the
 * OTP from the intent that the login screen gave the reset screen, so they need the activity that
 * forgotPassword returns.
 */
package com.peltetia.betting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.peltetia.betting.models.LoginResponse;
import com.peltetia.betting.ui.activity.CategoriesActivity;
import com.peltetia.betting.ui.activity.ForgetPasswordActivity;
import com.peltetia.betting.ui.activity.LoginActivity;
import com.peltetia.betting.ui.activity.dashboard.DashboardActivity;

import org.junit.Test;

import io.paperdb.Paper;

/** Sign in, forgot password and the reset of a forgotten password. */
public class SignInTest extends AppTestBase {

    @Test
    public void signInStoresTheUserAndOpensTheDashboard() throws Exception {
        Activity dashboard = dashboard("Football");

        assertTrue(dashboard instanceof DashboardActivity);
        // The user is read back from Paper under "current_user", and it must carry the email and
        // the first chosen category.
        LoginResponse.User user = Paper.book().read("current_user");
        assertEquals("ann@example.com", user.getEmail());
        assertEquals("Football", user.getMychoices().get(0));
    }

    @Test
    public void signInShowsRefusalsAndFieldErrors() throws Exception {
        register("Bob", "bob@example.com");
        // A refusal from the server shows as a snackbar. The checks below show as errors on the
        // TextInputLayout of the field.
        Activity login = signIn("bob@example.com", "wrong");
        assertEquals("invalid email or password", snackbar(login));

        // A malformed email ("bob@") and an empty one get the same message.
        login = signIn("bob@", PASSWORD);
        assertEquals("Please enter a valid email", error(root(login), R.id.textInputLayoutEmail));
        login = signIn("", PASSWORD);
        assertEquals("Please enter a valid email", error(root(login), R.id.textInputLayoutEmail));
        login = signIn("bob@example.com", "");
        assertEquals("Please enter your password", error(root(login), R.id.textInputLayoutPassword));
        // getNextStartedActivity looks only at the last login activity, the one with the empty
        // password.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordOpensTheResetWithTheOtpAndEmail() throws Exception {
        register("Bob", "bob@example.com");
        Activity reset = forgotPassword("bob@example.com");

        assertTrue(reset instanceof ForgetPasswordActivity);
        assertEquals("bob@example.com", reset.getIntent().getStringExtra(LoginActivity.EMAIL));
        // The OTP is read with 0 as the default. Requiring at least 1000 rules out that default,
        // so the extra must really be there.
        assertTrue(reset.getIntent().getIntExtra(LoginActivity.OTP, 0) >= 1000);
    }

    @Test
    public void forgotPasswordShowsRefusalsAndFieldErrors() {
        // No register call here, so the email is unknown when the request is made.
        Activity login = launch();
        type(root(login), R.id.textInputEditTextEmail, "nobody@example.com");
        click(root(login), "Forgot password?");
        assertEquals("Email not registered", snackbar(login));

        // "nobody" has no @, so the error shows on the email field instead of a snackbar.
        type(root(login), R.id.textInputEditTextEmail, "nobody");
        click(root(login), "Forgot password?");
        assertEquals("Please enter a valid email", error(root(login), R.id.textInputLayoutEmail));
    }

    @Test
    public void resetForgottenPasswordThenSignInWithTheNewOne() throws Exception {
        register("Bob", "bob@example.com");
        Activity reset = forgotPassword("bob@example.com");
        // The OTP is copied from the intent so it matches, and both password fields agree, so only
        // a successful path is left.
        fillReset(reset, String.valueOf(reset.getIntent().getIntExtra(LoginActivity.OTP, 0)), "fresh1", "fresh1");
        // A successful reset finishes the screen without opening another one.
        await(reset::isFinishing);
        assertNull(shadowOf(reset).getNextStartedActivity());

        // Signing in with the new password succeeds and opens CategoriesActivity.
        assertTrue(next(signIn("bob@example.com", "fresh1")) instanceof CategoriesActivity);
    }

    @Test
    public void resetChecksTheOtpAndThePasswords() throws Exception {
        register("Bob", "bob@example.com");
        Activity reset = forgotPassword("bob@example.com");
        // Kept so that each later case passes the real OTP and fails only on the field under test.
        String otp = String.valueOf(reset.getIntent().getIntExtra(LoginActivity.OTP, 0));

        // "1" cannot equal an OTP that the previous test showed to be at least 1000.
        fillReset(reset, "1", "fresh1", "fresh1");
        assertEquals("Wrong OTP", error(root(reset), R.id.textInputLayoutOTP));
        fillReset(reset, otp, "", "fresh1");
        assertEquals("Please enter your new password", error(root(reset), R.id.textInputLayoutNewPassword));
        fillReset(reset, otp, "fresh1", "");
        assertEquals("Please confirm your new password", error(root(reset), R.id.textInputLayoutConfirmPassword));
        fillReset(reset, otp, "fresh1", "fresh2");
        assertEquals("Password does not match", error(root(reset), R.id.textInputLayoutConfirmPassword));
        // None of the four bad submissions closed the reset screen.
        assertTrue(!reset.isFinishing());
    }

    /**
     * Returns the activity the login screen started. Tests expect a ForgetPasswordActivity
     * carrying the email and OTP extras.
     */
    private static Activity forgotPassword(String email) {
        Activity login = launch();
        type(root(login), R.id.textInputEditTextEmail, email);
        click(root(login), "Forgot password?");
        return next(login);
    }

    /**
     * Every call sets all three fields, so one case's values do not carry over into the next case.
     */
    private static void fillReset(Activity reset, String otp, String password, String confirm) {
        type(root(reset), R.id.textInputEditTextOTP, otp);
        type(root(reset), R.id.textInputEditTextNewPassword, password);
        type(root(reset), R.id.textInputEditTextConfirmPassword, confirm);
        click(root(reset), "Change password");
    }
}

/*
 * Drives sign-up from the login screen through its three screens and the OTP dialog. It checks
 * field validation on steps one and three, the server's refusals, and what is stored on success.
 * stepThree fills step one with valid values and passes step two untouched. submitStepThree then
 * adds a user name and password and submits. Tests then either fetch the real OTP with otp() or
 * enter a wrong one through enterOtp. otp() logs in through the API with the same email and
 * PASSWORD, so it only works after submitStepThree has created that account.
 */
package com.peltetia.betting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.peltetia.betting.models.LoginRequest;
import com.peltetia.betting.models.LoginResponse;
import com.peltetia.betting.ui.activity.CategoriesActivity;
import com.peltetia.betting.ui.activity.signup.SignUpThreeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.paperdb.Paper;

/** Sign up over three steps, with the OTP. */
public class SignUpTest extends AppTestBase {

    @Test
    public void signUpThroughThreeStepsWithTheOtpOpensCategories() throws Exception {
        Activity three = submitStepThree("cara@example.com");

        // otp() first waits for the dialog, so registration has answered before the login call is
        // made.
        enterOtp(three, otp("cara@example.com"));

        Activity categories = next(three);
        assertTrue(categories instanceof CategoriesActivity);
        assertEquals("cara@example.com", ((LoginResponse.User) Paper.book().read("current_user")).getEmail());
        assertEquals(5, list(root(categories)).getAdapter().getItemCount());
    }

    @Test
    public void signUpShowsTheServersRefusals() throws Exception {
        Activity three = submitStepThree("cara@example.com");
        // The wrong OTP must leave the user signed out: no screen is opened and nothing is stored
        // under either Paper key.
        enterOtp(three, "0");
        assertEquals("Wrong OTP", snackbar(three));
        assertNull(shadowOf(three).getNextStartedActivity());
        assertNull(Paper.book().read("current_user"));
        assertNull(Paper.book().read("is_logged_in"));

        // The account exists before this sign-up, so submitting the same email is refused with the
        // duplicate message.
        register("Cara", "taken@example.com");
        three = submitStepThree("taken@example.com");
        assertEquals("Email already registered", snackbar(three));

        // After answerNotFound(), a sign-up with a fresh email shows the generic message instead
        // of a reason from the server.
        answerNotFound();
        three = submitStepThree("dan@example.com");
        assertEquals("Something Went Wrong!", snackbar(three));
    }

    @Test
    public void stepOneChecksEachField() {
        Activity one = next(clickSignUp());
        // Each row breaks exactly one field, in field order, and its last entry is the expected
        // error. For example, row 4 has the nine-digit mobile "987654321", which gets the mobile
        // error.
        String[][] cases = {
                {"", "Cy", "Cole", "cy@example.com", "9876543210", "1 Road", "Please select a salutation"},
                {"Mr.", "", "Cole", "cy@example.com", "9876543210", "1 Road", "Please enter your first name"},
                {"Mr.", "Cy", "", "cy@example.com", "9876543210", "1 Road", "Please enter your last name"},
                {"Mr.", "Cy", "Cole", "cy@", "9876543210", "1 Road", "Please enter a valid email"},
                {"Mr.", "Cy", "Cole", "cy@example.com", "987654321", "1 Road", "Please enter a valid mobile no"},
                {"Mr.", "Cy", "Cole", "cy@example.com", "9876543210", "", "Please enter your address"},
        };
        // Listed in the same order as the rows, so layouts[i] is the layout that must show row i's
        // error.
        int[] layouts = {R.id.textInputLayoutSalution, R.id.textInputLayoutFirstName,
                R.id.textInputLayoutLastName, R.id.textInputLayoutEmailAddress,
                R.id.textInputLayoutMobileNumber, R.id.textInputLayoutAddress};
        for (int i = 0; i < cases.length; i++) {
            // The same activity is refilled for every row. Row 0 is the only row with no
            // salutation, and it comes first, so no earlier choice is left behind in the dropdown.
            fillStepOne(one, cases[i]);
            click(root(one), "Next");
            assertEquals(cases[i][6], error(root(one), layouts[i]));
            // A field error must keep the user on step one.
            assertNull(shadowOf(one).getNextStartedActivity());
        }
    }

    @Test
    public void stepThreeChecksNamePasswordAndConsent() {
        Activity three = stepThree("dee@example.com");
        // The first Submit has a password but no user name.
        type(root(three), R.id.textInputEditTextPassword, PASSWORD);
        click(root(three), "Submit");
        assertEquals("Please enter a user name", error(root(three), R.id.textInputLayoutUserName));

        type(root(three), R.id.textInputEditTextUserName, "dee");
        type(root(three), R.id.textInputEditTextPassword, "");
        click(root(three), "Submit");
        assertEquals("Please enter your password", error(root(three), R.id.textInputLayoutPassword));

        type(root(three), R.id.textInputEditTextPassword, PASSWORD);
        // By this point the user name and password are valid, so only this click on imageView can
        // make the next Submit fail on consent.
        three.findViewById(R.id.imageView).performClick();
        click(root(three), "Submit");
        assertEquals("Please accept the terms & conditions", snackbar(three));
        // No OTP dialog was opened, so nothing was registered.
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static Activity clickSignUp() {
        Activity login = launch();
        click(root(login), "Sign up");
        return login;
    }

    private static void fillStepOne(Activity one, String[] fields) {
        // Only whether fields[0] is empty matters. Otherwise the dropdown's listener is called
        // with position 0, so the first item is picked whatever text fields[0] holds.
        if (!fields[0].isEmpty()) {
            AutoCompleteTextView salutation = one.findViewById(R.id.filledExposedDropdown);
            salutation.getOnItemClickListener().onItemClick(null, null, 0, 0);
        }
        type(root(one), R.id.textInputEditTextFirstName, fields[1]);
        type(root(one), R.id.textInputEditTextLastName, fields[2]);
        type(root(one), R.id.textInputEditTextEmailAddress, fields[3]);
        type(root(one), R.id.textInputEditTextMobileNum, fields[4]);
        type(root(one), R.id.textInputEditTextAddress, fields[5]);
    }

    /** Steps one and two filled in, as a new user would. */
    private static Activity stepThree(String email) {
        Activity one = next(clickSignUp());
        // Ten digits with a space in the middle pass the mobile check, unlike the nine-digit case
        // in stepOneChecksEachField.
        fillStepOne(one, new String[]{"Mr.", "Cara", "Cole", email, "98765 43210", "1 Road"});
        click(root(one), "Next");
        Activity two = next(one);
        // Step two is passed without touching any of its fields.
        click(root(two), "Next");
        Activity three = next(two);
        assertTrue(three instanceof SignUpThreeActivity);
        return three;
    }

    private static Activity submitStepThree(String email) {
        Activity three = stepThree(email);
        // The email doubles as the user name, so each new email also gives a new user name.
        type(root(three), R.id.textInputEditTextUserName, email);
        type(root(three), R.id.textInputEditTextPassword, PASSWORD);
        click(root(three), "Submit");
        return three;
    }

    /** The OTP the server sent to the new user, once registration has opened the OTP dialog. */
    private static String otp(String email) throws Exception {
        await(() -> ShadowDialog.getLatestDialog() != null);
        // Logs in with the same email and PASSWORD that submitStepThree used, and reads the OTP
        // from the returned user.
        return String.valueOf(api().loginUser(new LoginRequest(email, PASSWORD, "", "android"))
                .execute().body().getUser().getOtp());
    }

    private static void enterOtp(Activity three, String otp) {
        // The dialog appears only after the registration answer arrives, so the code waits for it
        // before looking up its views.
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(otp);
        // idle() runs after the click so that callers can check the snackbar, started activity and
        // Paper right away.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}

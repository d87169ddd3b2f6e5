/*
 * First sign-up step: it collects salutation, first and last name, email, mobile number and
 * address, and passes them to SignUpTwoActivity as a RegisterRequest. The salutation comes from a
 * two-item dropdown and is kept in a field that survives recreation through the saved-instance
 * bundle. goNext runs validateAllFields first and builds and sends the request only when every
 * check passes.
 */
package com.peltetia.betting.ui.activity.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.peltetia.betting.R;
import com.peltetia.betting.databinding.ActivitySignupOneBinding;
import com.peltetia.betting.models.RegisterRequest;
import com.peltetia.betting.utilities.AppUtilities;

public class SignUpOneActivity extends AppCompatActivity {

    private ActivitySignupOneBinding binding;

    /**
     * An empty string means no salutation has been chosen yet, and validateAllFields rejects it.
     */
    private String salutation = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup_one);

        // The dropdown keeps its text when the activity is recreated, so the choice is kept too
        if (savedInstanceState != null) {
            salutation = savedInstanceState.getString("salutation", "");
        }

        // Item positions map straight onto this array, so position 0 gives "Mr." and position 1
        // gives "Mrs.".
        final String[] salutationList = new String[]{"Mr.", "Mrs."};
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, R.layout.dropdown_menu_popup_item, salutationList);
        binding.filledExposedDropdown.setAdapter(arrayAdapter);
        binding.filledExposedDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                salutation = salutationList[position];
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one onCreate reads back, or the choice is lost on recreation.
        outState.putString("salutation", salutation);
    }

    /**
     * Checks the fields in screen order and stops at the first failure, setting an error on that
     * field alone; it returns true only when every check passes.
     */
    public boolean validateAllFields() {
        if (salutation.isEmpty()) {
            binding.textInputLayoutSalution.setError("Please select a salutation");
            return false;
        }

        if (binding.textInputEditTextFirstName.getText() == null
                || binding.textInputEditTextFirstName.getText().toString().isEmpty()) {
            binding.textInputLayoutFirstName.setError("Please enter your first name");
            return false;
        }

        if (binding.textInputEditTextLastName.getText() == null
                || binding.textInputEditTextLastName.getText().toString().isEmpty()) {
            binding.textInputLayoutLastName.setError("Please enter your last name");
            return false;
        }

        if (binding.textInputEditTextEmailAddress.getText() == null
                || binding.textInputEditTextEmailAddress.getText().toString().isEmpty()
                || !AppUtilities.isValidEmail(binding.textInputEditTextEmailAddress.getText().toString())) {
            binding.textInputLayoutEmailAddress.setError("Please enter a valid email");
            return false;
        }

        // Besides passing isValidPhoneNo, the number must have exactly 10 characters left after
        // removing plus signs, hyphens and spaces. For example, "987-654-3210" leaves 10
        // characters and passes, while "+91 98765 43210" leaves 12 and fails.
        if (binding.textInputEditTextMobileNum.getText() == null
                || binding.textInputEditTextMobileNum.getText().toString().isEmpty()
                || !AppUtilities.isValidPhoneNo(binding.textInputEditTextMobileNum.getText().toString())
                || binding.textInputEditTextMobileNum.getText().toString()
                .replace("+", "").replace("-", "").replace(" ", "").length() != 10) {
            binding.textInputLayoutMobileNumber.setError("Please enter a valid mobile no");
            return false;
        }

        if (binding.textInputEditTextAddress.getText() == null
                || binding.textInputEditTextAddress.getText().toString().isEmpty()) {
            binding.textInputLayoutAddress.setError("Please enter your address");
            return false;
        }

        return true;
    }

    /**
     * Validation runs first, so every getText below is non-null here; the mobile number is
     * stripped of the same characters as in the check, so the request holds the 10-character form.
     */
    public void goNext(View view) {
        if (validateAllFields()) {
            RegisterRequest registerRequest = new RegisterRequest(salutation, binding.textInputEditTextFirstName.getText().toString()
                    , "", binding.textInputEditTextLastName.getText().toString(),
                    binding.textInputEditTextEmailAddress.getText().toString(),
                    binding.textInputEditTextMobileNum.getText().toString()
                            .replace("+", "").replace("-", "").replace(" ", ""),
                    binding.textInputEditTextAddress.getText().toString());

            Intent intent = new Intent(this, SignUpTwoActivity.class);
            // SignUpThreeActivity reads a RegisterRequest back with getSerializableExtra under
            // this same key.
            intent.putExtra("com.peltetia.betting.models.register_request", registerRequest);
            startActivity(intent);
        }
    }


}

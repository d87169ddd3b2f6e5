/*
 * Binds the first sign-up step's views once from its inflated root. These are a salutation
 * dropdown and inputs for first name, last name, email, mobile number and address. No toolbar,
 * progress bar or root layout is bound for this step.
 */
package com.peltetia.betting.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltetia.betting.R;

/** Hand-written binding for res/layout/activity_signup_one.xml. */
public class ActivitySignupOneBinding extends ViewDataBinding {
    /**
     * The salutation input is an AutoCompleteTextView rather than a TextInputEditText, so a list
     * of choices can be attached to it through an adapter.
     */
    public final TextInputLayout textInputLayoutSalution;
    public final AutoCompleteTextView filledExposedDropdown;
    public final TextInputLayout textInputLayoutFirstName;
    public final TextInputEditText textInputEditTextFirstName;
    public final TextInputLayout textInputLayoutLastName;
    public final TextInputEditText textInputEditTextLastName;
    public final TextInputLayout textInputLayoutEmailAddress;
    public final TextInputEditText textInputEditTextEmailAddress;
    /**
     * The mobile layout field ends in MobileNumber while its edit text ends in MobileNum. Each
     * name must match its own id in the layout.
     */
    public final TextInputLayout textInputLayoutMobileNumber;
    public final TextInputEditText textInputEditTextMobileNum;
    public final TextInputLayout textInputLayoutAddress;
    public final TextInputEditText textInputEditTextAddress;

    public ActivitySignupOneBinding(View root) {
        super(root);
        // All lookups run against the same root. The id spelled Salution must match the layout
        // exactly, and any absent id leaves its field null.
        textInputLayoutSalution = root.findViewById(R.id.textInputLayoutSalution);
        filledExposedDropdown = root.findViewById(R.id.filledExposedDropdown);
        textInputLayoutFirstName = root.findViewById(R.id.textInputLayoutFirstName);
        textInputEditTextFirstName = root.findViewById(R.id.textInputEditTextFirstName);
        textInputLayoutLastName = root.findViewById(R.id.textInputLayoutLastName);
        textInputEditTextLastName = root.findViewById(R.id.textInputEditTextLastName);
        textInputLayoutEmailAddress = root.findViewById(R.id.textInputLayoutEmailAddress);
        textInputEditTextEmailAddress = root.findViewById(R.id.textInputEditTextEmailAddress);
        textInputLayoutMobileNumber = root.findViewById(R.id.textInputLayoutMobileNumber);
        textInputEditTextMobileNum = root.findViewById(R.id.textInputEditTextMobileNum);
        textInputLayoutAddress = root.findViewById(R.id.textInputLayoutAddress);
        textInputEditTextAddress = root.findViewById(R.id.textInputEditTextAddress);
    }
}

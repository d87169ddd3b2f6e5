/*
 * Looks up the edit-profile screen's views once, in the constructor, from its inflated root. It
 * exposes them as final fields for the screen code to read and fill.
 */
package com.peltetia.betting.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltetia.betting.R;

/** Hand-written binding for res/layout/activity_edit_profile.xml. */
public class ActivityEditProfileBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final CoordinatorLayout rootLayout;
    public final ProgressBar progressBar;
    /**
     * First and last name each come as a TextInputLayout and its inner edit text. The layout is
     * the view that can show a hint or an error, and the edit text holds the typed value.
     */
    public final TextInputLayout textInputLayoutFirstName;
    public final TextInputEditText textInputEditTextFirstName;
    public final TextInputLayout textInputLayoutLastName;
    public final TextInputEditText textInputEditTextLastName;
    /**
     * Email and mobile number have only their edit texts bound here, with no TextInputLayout field
     * for either.
     */
    public final TextInputEditText textInputEditTextEmailAddress;
    public final TextInputEditText textInputEditTextMobileNum;

    public ActivityEditProfileBinding(View root) {
        super(root);
        // All lookups run on the same root, and any id absent from that layout yields a null
        // field.
        toolbar = root.findViewById(R.id.toolbar);
        rootLayout = root.findViewById(R.id.rootLayout);
        progressBar = root.findViewById(R.id.progressBar);
        textInputLayoutFirstName = root.findViewById(R.id.textInputLayoutFirstName);
        textInputEditTextFirstName = root.findViewById(R.id.textInputEditTextFirstName);
        textInputLayoutLastName = root.findViewById(R.id.textInputLayoutLastName);
        textInputEditTextLastName = root.findViewById(R.id.textInputEditTextLastName);
        textInputEditTextEmailAddress = root.findViewById(R.id.textInputEditTextEmailAddress);
        textInputEditTextMobileNum = root.findViewById(R.id.textInputEditTextMobileNum);
    }
}

/*
 * Binds the change-password screen once from its inflated root. It holds the toolbar, root layout
 * and progress bar, plus input pairs for the old password, the new password and its confirmation.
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

/** Hand-written binding for res/layout/activity_reset_password.xml. */
public class ActivityResetPasswordBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final CoordinatorLayout rootLayout;
    public final ProgressBar progressBar;
    /**
     * Each password comes as a TextInputLayout for hint and error display, plus its inner edit
     * text for the typed value.
     */
    public final TextInputLayout textInputLayoutOldPassword;
    public final TextInputEditText textInputEditTextOldPassword;
    public final TextInputLayout textInputLayoutNewPassword;
    public final TextInputEditText textInputEditTextNewPassword;
    /**
     * The confirmation pair is separate from the new-password pair, so the screen can read both
     * values and compare them.
     */
    public final TextInputLayout textInputLayoutConfirmPassword;
    public final TextInputEditText textInputEditTextConfirmPassword;

    public ActivityResetPasswordBinding(View root) {
        super(root);
        // Each lookup searches the root's hierarchy by id and yields null when the id is absent.
        // Being final, the fields cannot be reassigned later.
        toolbar = root.findViewById(R.id.toolbar);
        rootLayout = root.findViewById(R.id.rootLayout);
        progressBar = root.findViewById(R.id.progressBar);
        textInputLayoutOldPassword = root.findViewById(R.id.textInputLayoutOldPassword);
        textInputEditTextOldPassword = root.findViewById(R.id.textInputEditTextOldPassword);
        textInputLayoutNewPassword = root.findViewById(R.id.textInputLayoutNewPassword);
        textInputEditTextNewPassword = root.findViewById(R.id.textInputEditTextNewPassword);
        textInputLayoutConfirmPassword = root.findViewById(R.id.textInputLayoutConfirmPassword);
        textInputEditTextConfirmPassword = root.findViewById(R.id.textInputEditTextConfirmPassword);
    }
}

/*
 * Binds the forgotten-password screen once from its inflated root. It holds the toolbar, root
 * layout and progress bar, plus three input pairs for the one-time code, the new password and its
 * confirmation.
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

/** Hand-written binding for res/layout/activity_forget_password.xml. */
public class ActivityForgetPasswordBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final CoordinatorLayout rootLayout;
    public final ProgressBar progressBar;
    /**
     * Each input comes as a TextInputLayout paired with its inner edit text. Read the text from
     * the edit text, and set an error or hint on the layout.
     */
    public final TextInputLayout textInputLayoutOTP;
    public final TextInputEditText textInputEditTextOTP;
    public final TextInputLayout textInputLayoutNewPassword;
    public final TextInputEditText textInputEditTextNewPassword;
    /**
     * The confirmation pair is bound separately from the new-password pair, so the two values can
     * be read and compared independently.
     */
    public final TextInputLayout textInputLayoutConfirmPassword;
    public final TextInputEditText textInputEditTextConfirmPassword;

    public ActivityForgetPasswordBinding(View root) {
        super(root);
        // A lookup by id returns null for any view absent from this layout. The fields are final,
        // so they are fixed at construction.
        toolbar = root.findViewById(R.id.toolbar);
        rootLayout = root.findViewById(R.id.rootLayout);
        progressBar = root.findViewById(R.id.progressBar);
        textInputLayoutOTP = root.findViewById(R.id.textInputLayoutOTP);
        textInputEditTextOTP = root.findViewById(R.id.textInputEditTextOTP);
        textInputLayoutNewPassword = root.findViewById(R.id.textInputLayoutNewPassword);
        textInputEditTextNewPassword = root.findViewById(R.id.textInputEditTextNewPassword);
        textInputLayoutConfirmPassword = root.findViewById(R.id.textInputLayoutConfirmPassword);
        textInputEditTextConfirmPassword = root.findViewById(R.id.textInputEditTextConfirmPassword);
    }
}

/*
 * Binds the login screen's views once from its inflated root. These are the root layout, the
 * progress bar, and the email and password inputs, each as a layout with its inner edit text.
 */
package com.peltetia.betting.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltetia.betting.R;

/** Hand-written binding for res/layout/activity_login.xml. */
public class ActivityLoginBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextInputLayout textInputLayoutEmail;
    public final TextInputEditText textInputEditTextEmail;
    public final TextInputLayout textInputLayoutPassword;
    public final TextInputEditText textInputEditTextPassword;

    public ActivityLoginBinding(View root) {
        super(root);
        // No toolbar is looked up for this screen. Any id missing from the layout leaves its field
        // null.
        rootLayout = root.findViewById(R.id.rootLayout);
        progressBar = root.findViewById(R.id.progressBar);
        textInputLayoutEmail = root.findViewById(R.id.textInputLayoutEmail);
        textInputEditTextEmail = root.findViewById(R.id.textInputEditTextEmail);
        textInputLayoutPassword = root.findViewById(R.id.textInputLayoutPassword);
        textInputEditTextPassword = root.findViewById(R.id.textInputEditTextPassword);
    }
}

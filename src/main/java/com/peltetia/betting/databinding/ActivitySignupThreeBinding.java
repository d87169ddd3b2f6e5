/*
 * Binds the third sign-up step's views from its inflated root. It holds the toolbar, root layout
 * and progress bar, the user name and password inputs, a promo code field and an image view.
 */
package com.peltetia.betting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltetia.betting.R;

/** Hand-written binding for res/layout/activity_signup_three.xml. */
public class ActivitySignupThreeBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final CoordinatorLayout rootLayout;
    public final ProgressBar progressBar;
    /**
     * User name and password each pair a TextInputLayout, which shows the hint and error, with the
     * edit text that holds the value.
     */
    public final TextInputLayout textInputLayoutUserName;
    public final TextInputEditText textInputEditTextUserName;
    public final TextInputLayout textInputLayoutPassword;
    public final TextInputEditText textInputEditTextPassword;
    /**
     * The promo code has only its edit text bound, with no surrounding layout field, so this
     * binding offers no layout on which to set an error for it.
     */
    public final TextInputEditText textInputEditTextPromoCode;
    public final ImageView imageView;

    public ActivitySignupThreeBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        rootLayout = root.findViewById(R.id.rootLayout);
        progressBar = root.findViewById(R.id.progressBar);
        textInputLayoutUserName = root.findViewById(R.id.textInputLayoutUserName);
        textInputEditTextUserName = root.findViewById(R.id.textInputEditTextUserName);
        textInputLayoutPassword = root.findViewById(R.id.textInputLayoutPassword);
        textInputEditTextPassword = root.findViewById(R.id.textInputEditTextPassword);
        textInputEditTextPromoCode = root.findViewById(R.id.textInputEditTextPromoCode);
        // Each lookup yields null if the id is absent from this layout. The fields are final and
        // set only here.
        imageView = root.findViewById(R.id.imageView);
    }
}

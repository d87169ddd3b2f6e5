/*
 * Binds just the toolbar of the second sign-up step, looked up by id from the inflated root. The
 * field is null if the layout lacks that id.
 */
package com.peltetia.betting.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.peltetia.betting.R;

/** Hand-written binding for res/layout/activity_signup_two.xml. */
public class ActivitySignupTwoBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public ActivitySignupTwoBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
    }
}

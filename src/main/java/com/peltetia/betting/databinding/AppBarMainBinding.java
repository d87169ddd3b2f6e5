/*
 * Binds the app bar's toolbar and welcome text, looked up under the view passed in.
 * ActivityMainBinding supplies that view from its included layout.
 */
package com.peltetia.betting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.peltetia.betting.R;

/** Hand-written binding for res/layout/app_bar_main.xml. */
public class AppBarMainBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView welcomeText;

    public AppBarMainBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        welcomeText = root.findViewById(R.id.welcomeText);
    }
}

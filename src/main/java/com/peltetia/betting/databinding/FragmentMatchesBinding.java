/*
 * Binds a fragment whose whole layout is a ViewPager. The root is cast, not searched, so any other
 * root type throws ClassCastException.
 */
package com.peltetia.betting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/** Hand-written binding for res/layout/fragment_matches.xml. */
public class FragmentMatchesBinding extends ViewDataBinding {
    public final ViewPager viewPager;

    public FragmentMatchesBinding(View root) {
        super(root);
        viewPager = (ViewPager) root;
    }
}

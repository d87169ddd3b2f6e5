/*
 * Binds the main screen, whose root is a drawer layout holding an included app bar and a
 * navigation view.
 */
package com.peltetia.betting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.peltetia.betting.R;

/** Hand-written binding for res/layout/activity_main.xml. */
public class ActivityMainBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final AppBarMainBinding activityDashboard;
    public final NavigationView navView;

    public ActivityMainBinding(View root) {
        super(root);
        // The root is cast rather than searched, so a root that is not a DrawerLayout throws
        // ClassCastException.
        drawerLayout = (DrawerLayout) root;
        // If the lookup for the included app bar returns null, constructing its binding fails.
        activityDashboard = new AppBarMainBinding(root.findViewById(R.id.activityDashboard));
        navView = root.findViewById(R.id.navView);
    }
}

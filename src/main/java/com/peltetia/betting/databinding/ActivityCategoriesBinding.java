/*
 * Holds direct references to the categories screen's toolbar, root layout, progress bar and list,
 * looked up once from the inflated root view.
 */
package com.peltetia.betting.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltetia.betting.R;

/** Hand-written binding for res/layout/activity_categories.xml. */
public class ActivityCategoriesBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final CoordinatorLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ActivityCategoriesBinding(View root) {
        super(root);
        // Each lookup searches the root's hierarchy by id. An id missing from the layout leaves
        // its field null, and because the field is final it cannot be filled in later.
        toolbar = root.findViewById(R.id.toolbar);
        rootLayout = root.findViewById(R.id.rootLayout);
        progressBar = root.findViewById(R.id.progressBar);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}

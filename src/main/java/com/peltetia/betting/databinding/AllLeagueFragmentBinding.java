/*
 * Binds a fragment whose root is a coordinator layout holding a progress bar and a list.
 */
package com.peltetia.betting.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltetia.betting.R;

/** Hand-written binding for res/layout/all_league_fragment.xml. */
public class AllLeagueFragmentBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public AllLeagueFragmentBinding(View root) {
        super(root);
        // The root is cast directly, so the layout's top element must be a CoordinatorLayout or
        // construction throws ClassCastException.
        rootLayout = (CoordinatorLayout) root;
        progressBar = root.findViewById(R.id.progressBar);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}

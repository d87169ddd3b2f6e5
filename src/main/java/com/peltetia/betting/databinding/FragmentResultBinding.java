/*
 * Binds a result fragment whose root is a coordinator layout holding a progress bar, a league name
 * text and a list.
 */
package com.peltetia.betting.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltetia.betting.R;

/** Hand-written binding for res/layout/fragment_result.xml. */
public class FragmentResultBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextView textViewLeagueName;
    public final RecyclerView recyclerView;

    public FragmentResultBinding(View root) {
        super(root);
        // The root is cast, not looked up, so the layout's top element must be a
        // CoordinatorLayout. The other three views are found by id and are null if absent.
        rootLayout = (CoordinatorLayout) root;
        progressBar = root.findViewById(R.id.progressBar);
        textViewLeagueName = root.findViewById(R.id.textViewLeagueName);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}

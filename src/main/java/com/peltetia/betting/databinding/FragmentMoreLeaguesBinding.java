/*
 * Binds a fragment showing a sport name above a list, both looked up by id from the inflated root.
 */
package com.peltetia.betting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltetia.betting.R;

/** Hand-written binding for res/layout/fragment_more_leagues.xml. */
public class FragmentMoreLeaguesBinding extends ViewDataBinding {
    public final TextView textViewSportName;
    public final RecyclerView recyclerView;

    public FragmentMoreLeaguesBinding(View root) {
        super(root);
        // A missing id leaves its field null. The final fields are set only in this constructor.
        textViewSportName = root.findViewById(R.id.textViewSportName);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}

/*
 * Binds a bet creation screen whose only bound view is an included match card, wrapped in its own
 * ItemMatchBinding.
 */
package com.peltetia.betting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.peltetia.betting.R;

/** Hand-written binding for res/layout/fragment_bet_creation_by_add.xml. */
public class FragmentBetCreationByAddBinding extends ViewDataBinding {
    public final ItemMatchBinding includeMatch;

    public FragmentBetCreationByAddBinding(View root) {
        super(root);
        // A missing include id makes the lookup return null, and constructing the inner binding
        // then fails.
        includeMatch = new ItemMatchBinding(root.findViewById(R.id.includeMatch));
    }
}

/*
 * Binds a league row whose whole layout is a single TextView. The root is cast, so any other root
 * type throws ClassCastException.
 */
package com.peltetia.betting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Hand-written binding for res/layout/item_league.xml. */
public class ItemLeagueBinding extends ViewDataBinding {
    public final TextView textViewLeagueName;

    public ItemLeagueBinding(View root) {
        super(root);
        textViewLeagueName = (TextView) root;
    }
}

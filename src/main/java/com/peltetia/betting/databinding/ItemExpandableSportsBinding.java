/*
 * Binds one expandable sport row. It holds a group card with the sport icon, name and an expand
 * icon, plus a sub-list layout, a nested list and a card for more items.
 */
package com.peltetia.betting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltetia.betting.R;

/** Hand-written binding for res/layout/item_expandable_sports.xml. */
public class ItemExpandableSportsBinding extends ViewDataBinding {
    public final CardView cardViewItemGroup;
    public final ImageView imageViewSportIcon;
    public final TextView textViewSportName;
    public final ImageView imageViewExpand;
    /**
     * The sub-list area is bound as its own LinearLayout, so it can be shown or hidden through one
     * view.
     */
    public final LinearLayout layoutSubList;
    public final RecyclerView recyclerView;
    public final CardView cardViewMore;

    public ItemExpandableSportsBinding(View root) {
        super(root);
        // Every lookup searches the row's root, and any missing id leaves its field null. The two
        // CardView fields are distinct views with distinct ids.
        cardViewItemGroup = root.findViewById(R.id.cardViewItemGroup);
        imageViewSportIcon = root.findViewById(R.id.imageViewSportIcon);
        textViewSportName = root.findViewById(R.id.textViewSportName);
        imageViewExpand = root.findViewById(R.id.imageViewExpand);
        layoutSubList = root.findViewById(R.id.layoutSubList);
        recyclerView = root.findViewById(R.id.recyclerView);
        cardViewMore = root.findViewById(R.id.cardViewMore);
    }
}

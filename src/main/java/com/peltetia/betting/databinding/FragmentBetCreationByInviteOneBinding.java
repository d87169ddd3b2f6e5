/*
 * Binds the first invite step of bet creation: a list and an invite button, both looked up by id
 * from the inflated root.
 */
package com.peltetia.betting.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltetia.betting.R;

/** Hand-written binding for res/layout/fragment_bet_creation_by_invite_one.xml. */
public class FragmentBetCreationByInviteOneBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Button buttonInvite;

    public FragmentBetCreationByInviteOneBinding(View root) {
        super(root);
        // Either field is null if its id is missing from the layout.
        recyclerView = root.findViewById(R.id.recyclerView);
        buttonInvite = root.findViewById(R.id.buttonInvite);
    }
}

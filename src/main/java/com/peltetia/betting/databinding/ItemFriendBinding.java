/*
 * Binds one friend row: profile picture, name, league name, proficiency text and a radio button,
 * each found by id in the row's root.
 */
package com.peltetia.betting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.peltetia.betting.R;

/** Hand-written binding for res/layout/item_friend.xml. */
public class ItemFriendBinding extends ViewDataBinding {
    public final ImageView imageViewProfilePic;
    public final TextView textViewName;
    public final TextView textViewLeagueName;
    public final TextView textViewProficiency;
    /**
     * The radio button lives in the row, not in a RadioGroup bound here. Any rule that only one
     * row stays selected must therefore be kept by the list code.
     */
    public final RadioButton radioButton;

    public ItemFriendBinding(View root) {
        super(root);
        imageViewProfilePic = root.findViewById(R.id.imageViewProfilePic);
        textViewName = root.findViewById(R.id.textViewName);
        textViewLeagueName = root.findViewById(R.id.textViewLeagueName);
        textViewProficiency = root.findViewById(R.id.textViewProficiency);
        radioButton = root.findViewById(R.id.radioButton);
    }
}

/*
 * Binds the second invite step. It holds three person images, an add image, a text for the count
 * of further people, and an included match card with its own binding.
 */
package com.peltetia.betting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.peltetia.betting.R;

/** Hand-written binding for res/layout/fragment_bet_creation_by_invite_two.xml. */
public class FragmentBetCreationByInviteTwoBinding extends ViewDataBinding {
    /**
     * Only three person image fields exist, so a layout with more person slots would need more
     * fields here.
     */
    public final ImageView imageViewPerson1;
    public final ImageView imageViewPerson2;
    public final ImageView imageViewPerson3;
    public final ImageView imageViewAdd;
    public final TextView textViewNoOfMorePeople;
    public final ItemMatchBinding includeMatch;

    public FragmentBetCreationByInviteTwoBinding(View root) {
        super(root);
        imageViewPerson1 = root.findViewById(R.id.imageViewPerson1);
        imageViewPerson2 = root.findViewById(R.id.imageViewPerson2);
        imageViewPerson3 = root.findViewById(R.id.imageViewPerson3);
        imageViewAdd = root.findViewById(R.id.imageViewAdd);
        textViewNoOfMorePeople = root.findViewById(R.id.textViewNoOfMorePeople);
        // The match card is bound through ItemMatchBinding on the included view. A null lookup
        // makes that construction fail.
        includeMatch = new ItemMatchBinding(root.findViewById(R.id.includeMatch));
    }
}

/*
 * Binds one row of a category list: an icon, a label and a check box, each found by id under the
 * row's root view.
 */
package com.peltetia.betting.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.peltetia.betting.R;

/** Hand-written binding for res/layout/item_category.xml. */
public class ItemCategoryBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;
    public final CheckBox checkBox;

    /**
     * One instance is built per row view. Each field is null if its id is missing from the row
     * layout.
     */
    public ItemCategoryBinding(View root) {
        super(root);
        imageView = root.findViewById(R.id.imageView);
        textView = root.findViewById(R.id.textView);
        checkBox = root.findViewById(R.id.checkBox);
    }
}

/*
 * Shows a list of sport categories, each with a name, an icon and a checkbox, and keeps the user's
 * picked category names in one list that the checkboxes edit in place. The starting picks come
 * from the "current_user" record, read from Paper when the adapter is built. getMychoices hands
 * out that same list, so a caller can read the picks once the user is done. Each bind first syncs
 * the checkbox to the list, then attaches the listener that adds or removes the row's name.
 */
package com.peltetia.betting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.peltetia.betting.R;
import com.peltetia.betting.databinding.ItemCategoryBinding;
import com.peltetia.betting.models.CategoriesResponse;
import com.peltetia.betting.models.LoginResponse;

import io.paperdb.Paper;

import java.util.ArrayList;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder> {

    private ArrayList<CategoriesResponse.Result> resultArrayList;
    private Context context;
    /**
     * Names of the checked categories. A name is added when its box goes from unchecked to
     * checked, and its first occurrence is removed when the box goes back.
     */
    private ArrayList<String> mychoices;

    public CategoriesAdapter(ArrayList<CategoriesResponse.Result> resultArrayList, Context context) {
        this.resultArrayList = resultArrayList;
        this.context = context;
        // A "current_user" record must already be stored, because its choices are read with no
        // null check on the user itself.
        LoginResponse.User user = Paper.book().read("current_user");
        if (user.getMychoices() != null) {
            mychoices = user.getMychoices();
        } else {
            mychoices = new ArrayList<>();
        }
    }

    /**
     * Returns the field itself, so later checkbox taps still change the list the caller holds.
     */
    public ArrayList<String> getMychoices() {
        return mychoices;
    }

    @NonNull
    @Override
    public CategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_category, parent, false);
        return new CategoriesViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoriesViewHolder holder, final int position) {
        holder.initUI(resultArrayList.get(position));
    }


    @Override
    public int getItemCount() {
        return resultArrayList.size();
    }

    public class CategoriesViewHolder extends RecyclerView.ViewHolder {

        private ItemCategoryBinding binding;

        public CategoriesViewHolder(@NonNull ItemCategoryBinding binding, @NonNull CategoriesAdapter clickCallback) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void initUI(CategoriesResponse.Result result) {
            binding.textView.setText(result.getName());
            // Choices are matched by exact, case-sensitive display name. A recycled row drops the
            // previous category's listener before its box is set to this category's state.
            binding.checkBox.setOnCheckedChangeListener(null);
            binding.checkBox.setChecked(mychoices.contains(result.getName()));

            // Football is the fallback icon: names outside the four cases below, such as "Rugby"
            // or "basketball" in a different case, also get it.
            binding.imageView.setImageResource(R.drawable.ic_action_football);

            // The name must not be null here, since a switch on a null String throws a
            // NullPointerException.
            switch (result.getName()) {
                case "Football":
                    binding.imageView.setImageResource(R.drawable.ic_action_football);
                    break;

                case "Cricket":
                    binding.imageView.setImageResource(R.drawable.ic_action_cricket);
                    break;

                case "BasketBall":
                    binding.imageView.setImageResource(R.drawable.ic_action_basket_ball);
                    break;

                case "Tennis":
                    binding.imageView.setImageResource(R.drawable.ic_action_tennis);
                    break;

                default:
                    binding.imageView.setImageResource(R.drawable.ic_action_football);
                    break;
            }

            // The listener is attached only after setChecked above, so restoring a row's state
            // never fires it; only a user tap reaches it.
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        mychoices.add(result.getName());
                    } else {
                        mychoices.remove(result.getName());
                    }
                }
            });

        }
    }

}

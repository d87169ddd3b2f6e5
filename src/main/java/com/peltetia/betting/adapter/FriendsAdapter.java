/*
 * Lists friends with their name, league, proficiency and a round profile picture, and lets the
 * user pick several of them by tapping rows. A tap toggles the friend's entry in a map keyed by
 * user id and sets the selected state of the row's radio button. Binding reads the same map, so
 * recycled rows show the right state. getSelectedFriendsList turns the picked users into a
 * Parcelable array for passing on.
 */
package com.peltetia.betting.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.peltetia.betting.R;
import com.peltetia.betting.databinding.ItemFriendBinding;
import com.peltetia.betting.models.User;

import java.util.ArrayList;
import java.util.HashMap;

public class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.FriendsViewHolder> {

    private ArrayList<User> usersArrayList;
    private Context context;
    /**
     * Picked friends, keyed by user id. Two rows with the same id share one entry.
     */
    private HashMap<Integer, User> selectedFriendsList;

    public FriendsAdapter(ArrayList<User> usersArrayList, Context context) {
        this.usersArrayList = usersArrayList;
        this.context = context;
        selectedFriendsList = new HashMap<>();
    }

    @NonNull
    @Override
    public FriendsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFriendBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_friend, parent, false);
        return new FriendsViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull FriendsViewHolder holder, final int position) {
        holder.initUI(usersArrayList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                manageSelectedUserList(usersArrayList.get(position), holder);
            }
        });
    }

    /**
     * The first tap adds the user and marks the button selected; a second tap removes it, so id 7
     * goes in and then back out. This uses setSelected, the view's selected state, not a checked
     * state.
     */
    private void manageSelectedUserList(User user, FriendsViewHolder holder) {

        if (selectedFriendsList.containsKey(user.getUserId())) {
            selectedFriendsList.remove(user.getUserId());
            holder.binding.radioButton.setSelected(false);
        } else {
            selectedFriendsList.put(user.getUserId(), user);
            holder.binding.radioButton.setSelected(true);
        }
    }

    /**
     * The order follows the HashMap, not the list. Storing into the array needs User to be
     * Parcelable, and an empty selection gives an empty array.
     */
    public Parcelable[] getSelectedFriendsList() {
        return selectedFriendsList.values().toArray(new Parcelable[0]);
    }

    @Override
    public int getItemCount() {
        return usersArrayList.size();
    }

    public class FriendsViewHolder extends RecyclerView.ViewHolder {

        private ItemFriendBinding binding;

        public FriendsViewHolder(@NonNull ItemFriendBinding binding, @NonNull FriendsAdapter clickCallback) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void initUI(User user) {
            binding.textViewName.setText(user.getName());
            binding.textViewLeagueName.setText(user.getLeagueName());
            binding.textViewProficiency.setText(user.getProficiencyLevel());
            // A recycled row shows this user's selection, not the previous user's
            binding.radioButton.setSelected(selectedFriendsList.containsKey(user.getUserId()));
            // Glide loads the picture URL and crops it to a circle before it is shown in the image
            // view.
            Glide.with(context).load(user.getProfilePicURL()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.imageViewProfilePic);
        }
    }

}

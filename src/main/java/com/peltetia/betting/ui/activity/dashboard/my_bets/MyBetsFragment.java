/*
 * Shows the my-bets screen by inflating fragment_my_bets without attaching it, so the fragment
 * manager adds it to the container; it holds no state or logic.
 */
package com.peltetia.betting.ui.activity.dashboard.my_bets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.peltetia.betting.R;

public class MyBetsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_bets, container, false);
    }
}

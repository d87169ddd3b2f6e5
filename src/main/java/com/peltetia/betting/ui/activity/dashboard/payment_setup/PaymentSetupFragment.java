/*
 * Shows the payment setup screen by inflating fragment_payment_setup without attaching it, so the
 * fragment manager adds it to the container; it has no state or logic.
 */
package com.peltetia.betting.ui.activity.dashboard.payment_setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.peltetia.betting.R;

public class PaymentSetupFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_setup, container, false);
    }
}

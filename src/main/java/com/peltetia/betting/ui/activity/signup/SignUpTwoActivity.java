/*
 * Shows the second sign-up screen, with an up arrow in its toolbar. A goNext tap starts
 * SignUpThreeActivity and copies across, unchanged, the register_request extra that this screen
 * was started with. Nothing on this screen reads or changes the request itself.
 */
package com.peltetia.betting.ui.activity.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.peltetia.betting.R;
import com.peltetia.betting.databinding.ActivitySignupTwoBinding;

/**
 * The second sign-up step hands the request from step one on to step three.
 */
public class SignUpTwoActivity extends AppCompatActivity {

    private ActivitySignupTwoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data binding inflates the layout, sets it as the content view and gives typed access to
        // views such as the toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup_two);

        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is filled only by the setSupportActionBar call above, so these two
        // lines must keep this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Takes a View, the signature that a click handler needs.
     */
    public void goNext(View view) {
        Intent intent = new Intent(this, SignUpThreeActivity.class);
        // The same key is read and written, so the next screen sees the extra under the name this
        // one received it by; if the incoming intent lacks it, null is passed on.
        intent.putExtra("com.peltetia.betting.models.register_request",
                getIntent().getSerializableExtra("com.peltetia.betting.models.register_request"));
        startActivity(intent);
    }
}

/*
 * Offers two static factories, each returning an ActionOnlyNavDirections that holds just a
 * navigation action id and an empty argument set. The private constructor leaves the class usable
 * only through these factories.
 */
package com.peltetia.betting.ui.activity.dashboard.home.result;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.peltetia.betting.R;

public class ResultFragmentDirections {
    private ResultFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionMatchBetsFragmentToBetCreationFragment() {
        return new ActionOnlyNavDirections(R.id.action_matchBetsFragment_to_betCreationFragment);
    }

    @NonNull
    public static NavDirections actionMatchBetsFragmentToBetCreationByInviteFragment() {
        return new ActionOnlyNavDirections(R.id.action_matchBetsFragment_to_betCreationByInviteFragment);
    }
}

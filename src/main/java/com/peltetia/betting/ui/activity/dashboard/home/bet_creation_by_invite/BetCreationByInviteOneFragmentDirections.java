/*
 * Builds the argument-free navigation action that moves from the first invite step to the second;
 * the action carries no Bundle of its own.
 */
package com.peltetia.betting.ui.activity.dashboard.home.bet_creation_by_invite;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.peltetia.betting.R;

public class BetCreationByInviteOneFragmentDirections {
  private BetCreationByInviteOneFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBetCreationByInviteOneFragmentToBetCreationByInviteTwoFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_betCreationByInviteOneFragment_to_betCreationByInviteTwoFragment);
  }
}

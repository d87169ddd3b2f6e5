/*
 * Supplies the navigation action from the sports management screen to the matches screen as an
 * ActionOnlyNavDirections with no arguments; the private constructor keeps the class a static
 * holder.
 */
package com.peltetia.betting.ui.activity.dashboard.sports_management;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.peltetia.betting.R;

public class SportsManagementFragmentDirections {
  private SportsManagementFragmentDirections() {
  }

  public static NavDirections actionNavigationSportsManagementToNavigationMatches() {
    return new ActionOnlyNavDirections(R.id.action_navigation_sports_management_to_navigation_matches);
  }
}

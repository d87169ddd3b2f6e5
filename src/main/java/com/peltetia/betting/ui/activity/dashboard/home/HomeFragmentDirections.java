/*
 * Builds the argument-free navigation action from the home destination to the matches destination,
 * identified only by its action id; the private constructor leaves the class usable only through
 * its static method.
 */
package com.peltetia.betting.ui.activity.dashboard.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.peltetia.betting.R;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationHomeToNavigationMatches() {
    return new ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_matches);
  }
}

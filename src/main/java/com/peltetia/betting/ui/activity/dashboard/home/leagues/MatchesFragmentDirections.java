/*
 * Builds navigation actions out of the matches destination: one without arguments to the
 * more-leagues screen, and one that must carry a League to the match-bets screen. The latter
 * stores the league in a map and writes it into a Bundle under "league" when navigation asks for
 * arguments. It compares by league and action id.
 */
package com.peltetia.betting.ui.activity.dashboard.home.leagues;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.peltetia.betting.R;
import com.peltetia.betting.models.GameDetailsResponse;

import java.io.Serializable;
import java.util.HashMap;

public class MatchesFragmentDirections {
  private MatchesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationMatchesToMoreLeaguesFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_matches_to_moreLeaguesFragment);
  }

  @NonNull
  public static ActionNavigationMatchesToMatchBetsFragment actionNavigationMatchesToMatchBetsFragment(
      @NonNull GameDetailsResponse.League league) {
    return new ActionNavigationMatchesToMatchBetsFragment(league);
  }

  public static class ActionNavigationMatchesToMatchBetsFragment implements NavDirections {
    /**
     * Raw map from argument name to value; "league" is the only key used.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationMatchesToMatchBetsFragment(
        @NonNull GameDetailsResponse.League league) {
      if (league == null) {
        throw new IllegalArgumentException("Argument \"league\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("league", league);
    }

    /**
     * Replaces the stored league after the same null check and returns this for chaining.
     */
    @NonNull
    public ActionNavigationMatchesToMatchBetsFragment setLeague(
        @NonNull GameDetailsResponse.League league) {
      if (league == null) {
        throw new IllegalArgumentException("Argument \"league\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("league", league);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("league")) {
        GameDetailsResponse.League league = (GameDetailsResponse.League) arguments.get("league");
        // The branch follows League's declared type, not the value: Parcelable is tested first, so
        // a class implementing both is put as Parcelable, and one implementing neither fails here
        // when arguments are requested, not at construction.
        if (Parcelable.class.isAssignableFrom(GameDetailsResponse.League.class) || league == null) {
          __result.putParcelable("league", Parcelable.class.cast(league));
        } else if (Serializable.class.isAssignableFrom(GameDetailsResponse.League.class)) {
          __result.putSerializable("league", Serializable.class.cast(league));
        } else {
          throw new UnsupportedOperationException(GameDetailsResponse.League.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GameDetailsResponse.League getLeague() {
      return (GameDetailsResponse.League) arguments.get("league");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationMatchesToMatchBetsFragment that = (ActionNavigationMatchesToMatchBetsFragment) object;
      // Two actions are equal only when both have or both lack a league, the leagues are equal,
      // and the action ids match.
      if (arguments.containsKey("league") != that.arguments.containsKey("league")) {
        return false;
      }
      if (getLeague() != null ? !getLeague().equals(that.getLeague()) : that.getLeague() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starting from 1, each step multiplies by 31 and adds a part, so league hash h and action
      // id a give 961 + 31h + a.
      result = 31 * result + (getLeague() != null ? getLeague().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationMatchesToMatchBetsFragment(actionId=" + getActionId() + "){"
          + "league=" + getLeague()
          + "}";
    }

    @Override
    public int getActionId() {
      // Every instance reports this one id, so equality and hash codes differ only by league.
      return R.id.action_navigation_matches_to_matchBetsFragment;
    }
  }
}

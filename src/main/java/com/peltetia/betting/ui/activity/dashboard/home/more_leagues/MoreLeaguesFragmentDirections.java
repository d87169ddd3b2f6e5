/*
 * Builds the navigation action from this screen to the match bets screen, carrying one League. The
 * static factory wraps the League in an ActionMoreMatchesFragmentToMatchBetsFragment, which keeps
 * it in a map under the key "league". The navigation component reads getActionId for the
 * destination and getArguments for the Bundle. equals and hashCode combine the League and the
 * action id, so two actions with equal leagues compare equal.
 */
package com.peltetia.betting.ui.activity.dashboard.home.more_leagues;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.peltetia.betting.R;
import com.peltetia.betting.models.GameDetailsResponse;

import java.io.Serializable;
import java.util.HashMap;

public class MoreLeaguesFragmentDirections {
    /**
     * Private, so the class serves only as a holder for the static factory.
     */
    private MoreLeaguesFragmentDirections() {
    }

    @NonNull
    public static ActionMoreMatchesFragmentToMatchBetsFragment actionMoreMatchesFragmentToMatchBetsFragment(
            @NonNull GameDetailsResponse.League league) {
        return new ActionMoreMatchesFragmentToMatchBetsFragment(league);
    }

    @SuppressWarnings("unused")
    public static class ActionMoreMatchesFragmentToMatchBetsFragment implements NavDirections {
        /**
         * Raw map keyed by argument name; "league" is the only key ever written, and every reader
         * looks it up by that name.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionMoreMatchesFragmentToMatchBetsFragment(@NonNull GameDetailsResponse.League league) {
            // The annotation does not stop a null at run time, so both the constructor and
            // setLeague reject it here.
            if (league == null) {
                throw new IllegalArgumentException("Argument \"league\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("league", league);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionMoreMatchesFragmentToMatchBetsFragment setLeague(
                @NonNull GameDetailsResponse.League league) {
            if (league == null) {
                throw new IllegalArgumentException("Argument \"league\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("league", league);
            // Returns this so calls can be chained before navigating.
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("league")) {
                GameDetailsResponse.League league = (GameDetailsResponse.League) arguments.get("league");
                // The type checks run at run time. A Parcelable League goes in with putParcelable
                // and a Serializable one with putSerializable; a League that is neither makes the
                // call throw. A null League takes the Parcelable branch, since casting null
                // succeeds.
                if (Parcelable.class.isAssignableFrom(GameDetailsResponse.League.class) || league == null) {
                    __result.putParcelable("league", (Parcelable) Parcelable.class.cast(league));
                } else if (Serializable.class.isAssignableFrom(GameDetailsResponse.League.class)) {
                    __result.putSerializable("league", (Serializable) Serializable.class.cast(league));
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
            ActionMoreMatchesFragmentToMatchBetsFragment that = (ActionMoreMatchesFragmentToMatchBetsFragment) object;
            if (arguments.containsKey("league") != that.arguments.containsKey("league")) {
                return false;
            }
            // Null-aware comparison: two null leagues match, but one null and one non-null do not.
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
            // With a null league this gives 31; the next step makes it 31 * 31 + actionId, that is
            // 961 plus the id.
            result = 31 * result + (getLeague() != null ? getLeague().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMoreMatchesFragmentToMatchBetsFragment(actionId=" + getActionId() + "){"
                    + "league=" + getLeague()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_moreMatchesFragment_to_matchBetsFragment;
        }
    }
}

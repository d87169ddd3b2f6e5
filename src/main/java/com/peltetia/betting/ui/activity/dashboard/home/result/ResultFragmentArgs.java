/*
 * Carries the single required League argument for the result screen, converting between a Bundle
 * and typed code. fromBundle validates and reads the Bundle, toBundle writes it back, and Builder
 * assembles an instance in code; all three keep the League in a map under "league". A missing key
 * or a null value makes fromBundle, the Builder constructor and setLeague throw
 * IllegalArgumentException. equals and hashCode depend on the League alone.
 */
package com.peltetia.betting.ui.activity.dashboard.home.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.peltetia.betting.models.GameDetailsResponse;

import java.io.Serializable;
import java.util.HashMap;

public class ResultFragmentArgs implements NavArgs {
    /**
     * Filled by fromBundle or by the private map constructor and not changed afterwards, since the
     * class has no setters.
     */
    private final HashMap arguments = new HashMap();

    private ResultFragmentArgs() {
    }

    private ResultFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so a Builder that changes its own map after build does not affect
        // this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ResultFragmentArgs __result = new ResultFragmentArgs();
        // The class loader must be set before the value is read, or unparceling the League may
        // fail to find its class.
        bundle.setClassLoader(ResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("league")) {
            // Checked against the class at run time: a League that is neither Parcelable nor
            // Serializable cannot be read, and the call throws even when the key is present.
            if (Parcelable.class.isAssignableFrom(GameDetailsResponse.League.class) ||
                    Serializable.class.isAssignableFrom(GameDetailsResponse.League.class)) {
                GameDetailsResponse.League league = (GameDetailsResponse.League) bundle.get("league");
                if (league == null) {
                    throw new IllegalArgumentException("Argument \"league\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("league", league);
            } else {
                throw new UnsupportedOperationException(GameDetailsResponse.League.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Example: a Bundle with no "league" entry throws here, while one with "league" mapped
            // to null throws in the branch above.
            throw new IllegalArgumentException("Required argument \"league\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GameDetailsResponse.League getLeague() {
        return (GameDetailsResponse.League) arguments.get("league");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("league")) {
            GameDetailsResponse.League league = (GameDetailsResponse.League) arguments.get("league");
            // Parcelable is tried first, then Serializable; a null league also takes the
            // Parcelable path, since casting null succeeds.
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

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ResultFragmentArgs that = (ResultFragmentArgs) object;
        if (arguments.containsKey("league") != that.arguments.containsKey("league")) {
            return false;
        }
        if (getLeague() != null ? !getLeague().equals(that.getLeague()) : that.getLeague() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null league this gives 31 * 1 + 0 = 31; otherwise it is 31 plus the League's own
        // hash.
        result = 31 * result + (getLeague() != null ? getLeague().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ResultFragmentArgs{"
                + "league=" + getLeague()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull GameDetailsResponse.League league) {
            if (league == null) {
                throw new IllegalArgumentException("Argument \"league\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("league", league);
        }

        /**
         * Copies the original's map, so setLeague on this Builder leaves the original unchanged.
         */
        public Builder(@NonNull ResultFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public ResultFragmentArgs build() {
            ResultFragmentArgs result = new ResultFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setLeague(@NonNull GameDetailsResponse.League league) {
            if (league == null) {
                throw new IllegalArgumentException("Argument \"league\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("league", league);
            return this;
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        @NonNull
        public GameDetailsResponse.League getLeague() {
            return (GameDetailsResponse.League) arguments.get("league");
        }
    }
}

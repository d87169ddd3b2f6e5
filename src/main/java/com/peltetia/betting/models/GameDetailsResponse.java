/*
 * Holds a game details reply with its status, error message and results. It also defines League,
 * which Android can flatten into a Parcel and rebuild through its CREATOR.
 */
package com.peltetia.betting.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class GameDetailsResponse {
    private int statusCode;
    private String errorMessage;
    /**
     * Each map holds sport names with their leagues.
     */
    private ArrayList<HashMap<String, ArrayList<League>>> result;

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns the nested list itself, so callers share it and can change it. It is null when
     * unset.
     */
    public ArrayList<HashMap<String, ArrayList<League>>> getResult() {
        return result;
    }

    /**
     * Parcelable, since league lists travel in a Bundle and the result screen reads one back.
     */
    public static class League implements Parcelable {
        private int leagueId;
        private String leagueName;

        /**
         * Reads the fields in the order writeToParcel writes them, int first and then string.
         * Changing one order without the other scrambles every league read back.
         */
        protected League(Parcel in) {
            leagueId = in.readInt();
            leagueName = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild leagues. newArray
         * returns an array of nulls of the given size.
         */
        public static final Creator<League> CREATOR = new Creator<League>() {
            @Override
            public League createFromParcel(Parcel in) {
                return new League(in);
            }

            @Override
            public League[] newArray(int size) {
                return new League[size];
            }
        };

        public int getLeagueId() {
            return leagueId;
        }

        public String getLeagueName() {
            return leagueName;
        }

        /**
         * Zero marks that no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(leagueId);
            dest.writeString(leagueName);
        }
    }
}

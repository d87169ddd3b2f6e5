/*
 * Holds a matches reply: status, error message and a result wrapping a list of matches. Each match
 * has two team ids, a start date and three odds.
 */
package com.peltetia.betting.models;

import java.io.Serializable;
import java.util.ArrayList;

public class MatchesResponse {
    private int statusCode;
    private String errorMessage;
    private Result result;

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * The result may be null, and its match list may be null too, so check both levels before
     * iterating.
     */
    public Result getResult() {
        return result;
    }

    public static class Result {
        private ArrayList<Match> matches;

        public ArrayList<Match> getMatches() {
            return matches;
        }
    }

    /**
     * Serializable, since the match travels in a Bundle to the bet creation screens.
     */
    public static class Match implements Serializable {
        /**
         * Team ids and the start date are kept as unparsed strings.
         */
        private String teamId1;
        private String teamId2;
        private String startDate;
        private Odds team1Win;
        private Odds team2Win;
        private Odds draw;

        public String getTeamId1() {
            return teamId1;
        }

        public String getTeamId2() {
            return teamId2;
        }

        public String getStartDate() {
            return startDate;
        }

        public Odds getTeam1Win() {
            return team1Win;
        }

        public Odds getTeam2Win() {
            return team2Win;
        }

        public Odds getDraw() {
            return draw;
        }
    }

    /**
     * Odds must be Serializable too. Serializing a Match writes its three Odds fields, and a
     * non-serializable one would throw NotSerializableException.
     */
    public static class Odds implements Serializable {
        private double odd;

        public double getOdd() {
            return odd;
        }
    }
}

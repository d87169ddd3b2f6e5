/*
 * Carries the league id whose matches are requested, set once with no getter.
 */
package com.peltetia.betting.models;

public class MatchesRequest {
    private int leagueId;

    public MatchesRequest(int leagueId) {
        this.leagueId = leagueId;
    }
}

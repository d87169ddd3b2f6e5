/*
 * Carries a user id and the chosen category names. The list is stored as passed, not copied.
 */
package com.peltetia.betting.models;

import java.util.ArrayList;

public class MyCategoriesRequest {
    private int userId;
    private ArrayList<String> choices;

    public MyCategoriesRequest(int userId, ArrayList<String> choices) {
        this.userId = userId;
        this.choices = choices;
    }
}

/*
 * Holds a categories reply: a status code, an error message and a list of results, each carrying
 * only a name.
 */
package com.peltetia.betting.models;

import java.util.ArrayList;

public class CategoriesResponse {
    private int statusCode;
    private String errorMessage;
    private ArrayList<Result> result;

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns the list itself, or null if it was never set.
     */
    public ArrayList<Result> getResult() {
        return result;
    }

    public static class Result {
        private String name;

        public String getName() {
            return name;
        }
    }
}

/*
 * Read-only reply with a status code and an error message; nothing in this class sets either
 * field, so they are filled from outside it.
 */
package com.peltetia.betting.models;

public class MyCategoriesResponse {
    private int statusCode;
    private String errorMessage;

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

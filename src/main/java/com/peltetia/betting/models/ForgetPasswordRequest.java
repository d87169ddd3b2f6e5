/*
 * Carries the email for a forgotten-password request, set once with no getter.
 */
package com.peltetia.betting.models;

public class ForgetPasswordRequest {
    private String email;

    public ForgetPasswordRequest(String email) {
        this.email = email;
    }
}

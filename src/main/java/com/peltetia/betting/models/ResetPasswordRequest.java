/*
 * Pairs an email with a new password, both fixed at construction and never read back by this
 * class.
 */
package com.peltetia.betting.models;

public class ResetPasswordRequest {
    private String email;
    private String password;

    public ResetPasswordRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }
}

/*
 * Carries the email, old password and new password for a password change. All are set once in the
 * constructor, with no getters.
 */
package com.peltetia.betting.models;

public class ChangedPasswordRequest {
    private String email;
    private String oldPassword;
    private String newPassword;

    public ChangedPasswordRequest(String email, String oldPassword, String newPassword) {
        this.email = email;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}

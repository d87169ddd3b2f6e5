/*
 * Names the account by its int id and carries the new first and last name, all fixed at
 * construction with no getters.
 */
package com.peltetia.betting.models;

public class UpdateProfileRequest {
    private int userId;
    private String firstName;
    private String lastName;

    public UpdateProfileRequest(int userId, String firstName, String lastName) {
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}

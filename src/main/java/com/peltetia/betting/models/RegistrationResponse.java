/*
 * Read-only registration reply: a status, a msg and the new account as a LoginResponse.User, which
 * the test helper returns from register.
 */
package com.peltetia.betting.models;

public class RegistrationResponse {
    private int status;
    private String msg;
    private LoginResponse.User user;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public LoginResponse.User getUser() {
        return user;
    }
}

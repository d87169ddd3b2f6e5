/*
 * Carries the email, password, device token and device type for login. All four are set once in
 * the constructor and have no getters.
 */
package com.peltetia.betting.models;

public class LoginRequest {
    private String email;
    private String password;
    private String deviceToken;
    private String deviceType;

    public LoginRequest(String email, String password, String deviceToken, String deviceType) {
        this.email = email;
        this.password = password;
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
    }
}

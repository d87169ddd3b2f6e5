/*
 * Holds a forgotten-password reply: status, message and a numeric otp, each 0 or null if unset.
 */
package com.peltetia.betting.models;

public class ForgetPasswordResponse {
    private int status;
    private String msg;
    private int otp;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getOtp() {
        return otp;
    }
}

/*
 * Read-only reply with an int status and a msg text; nothing in this class sets either field.
 */
package com.peltetia.betting.models;

public class OTPVerifyResponse {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}

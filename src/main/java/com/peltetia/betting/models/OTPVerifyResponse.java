package com.peltetia.betting.models;

public class OTPVerifyResponse {
    private int status;

    public int getStatus() {
        return status;
    }
}

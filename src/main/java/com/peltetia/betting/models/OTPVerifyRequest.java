/*
 * Pairs a phone number with an otp value, both fixed at construction and read by no getter or
 * setter here.
 */
package com.peltetia.betting.models;

public class OTPVerifyRequest {
    private String phone;
    private String otp;

    public OTPVerifyRequest(String phone, String otp) {
        this.phone = phone;
        this.otp = otp;
    }
}

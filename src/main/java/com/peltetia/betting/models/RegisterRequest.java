/*
 * Collects the sign-up fields. The constructor takes the personal and contact details, and setters
 * add the account, security, limit and device fields one at a time, so any field whose setter has
 * not run stays null. Only the phone has a getter; the other values leave the object only when it
 * is serialized. Serializable lets the whole object travel as one intent extra from screen to
 * screen, and since every field is a String it needs no custom serialization code.
 */
package com.peltetia.betting.models;

import java.io.Serializable;

/**
 * Filled over the three sign-up steps and passed between them as an intent extra.
 */
public class RegisterRequest implements Serializable {
    private String salutation;
    private String firstName;
    private String middleName;
    private String lastName;
    private String email;
    private String phone;
    private String address;
    private String username;
    private String password;
    private String promoCode;
    private String securityQues;
    private String securityAns;
    /**
     * Held as text, like every other field here, not as a number.
     */
    private String depositLimit;
    private String deviceType;
    private String deviceToken;

    /**
     * The test helper passes an empty string as the middle name, so an empty value here is an
     * expected input, not only null.
     */
    public RegisterRequest(String salutation, String firstName, String middleName, String lastName,
                           String email, String phone, String address) {
        this.salutation = salutation;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.address = address;
    }

    /**
     * The only getter in the class, so the phone is the one field that code outside it can read
     * directly.
     */
    public String getPhone() {
        return phone;
    }

    /**
     * The test helper sets the email as the username.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setSecurityQues(String securityQues) {
        this.securityQues = securityQues;
    }

    public void setSecurityAns(String securityAns) {
        this.securityAns = securityAns;
    }

    public void setDepositLimit(String depositLimit) {
        this.depositLimit = depositLimit;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}

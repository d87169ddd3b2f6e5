/*
 * Holds a login reply with status, message and a nested User. The user's name and choices can be
 * changed after loading, while its other fields only have getters.
 */
package com.peltetia.betting.models;

import java.util.ArrayList;

public class LoginResponse {
    private int status;
    private String msg;
    private User user;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the reply's user was never set.
     */
    public User getUser() {
        return user;
    }

    /**
     * The signed-in user, stored by Paper under "current_user". mychoices stays null until the
     * user has chosen sports.
     */
    public static class User {
        private int id;
        private String name;
        private String email;
        private String phone;
        private int otp;
        private ArrayList<String> mychoices;

        /**
         * Leaves every field at its default: the id and otp are 0, and the strings and choice list
         * are null.
         */
        public User() {
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public int getOtp() {
            return otp;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to it changes this user. Callers
         * must handle null.
         */
        public ArrayList<String> getMychoices() {
            return mychoices;
        }

        public void setMychoices(ArrayList<String> mychoices) {
            this.mychoices = mychoices;
        }
    }
}

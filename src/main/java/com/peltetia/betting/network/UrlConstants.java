package com.peltetia.betting.network;

public interface UrlConstants {
    String BASE_URL = "https://203.0.113.10/betapp/api/auth/";
    // Paths relative to the base URL, which RetroClient may take from a setting
    String URL_REGISTRATION = "register";
    String URL_LOGIN = "login";
    String URL_FORGOT_PASS = "forgetpass";
    String URL_RESET_PASS = "resetpass";
    String URL_OTP_VERIFY = "verifyOtp";
    String URL_CHANGED_PASSWORD = "changedpassword";
    String URL_UPDATE_PROFILE = "updateprofile";
    String URL_CATEGORIES = "categories";
    String URL_MATCHES = "matches";
    String URL_GAME_DETAILS = "gameDetails";
    String URL_MY_CATEGORIES = "mycategories";
}

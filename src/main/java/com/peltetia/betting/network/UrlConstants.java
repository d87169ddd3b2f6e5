package com.peltetia.betting.network;

public interface UrlConstants {
    String BASE_URL = "http://203.0.113.10/betapp/api/auth/";
    String URL_REGISTRATION = "http://203.0.113.10/betapp/api/auth/register";
    String URL_LOGIN = "http://203.0.113.10/betapp/api/auth/login";
    String URL_FORGOT_PASS = "http://203.0.113.10/betapp/api/auth/forgetpass";
    String URL_RESET_PASS = "http://203.0.113.10/betapp/api/auth/resetpass";
    String URL_OTP_VERIFY = "http://203.0.113.10/betapp/api/auth/verifyOtp";
    String URL_CHANGED_PASSWORD = "http://203.0.113.10/betapp/api/auth/changedpassword";
    String URL_UPDATE_PROFILE = "http://203.0.113.10/betapp/api/auth/updateprofile";
    String URL_CATEGORIES = "http://203.0.113.10/betapp/api/auth/categories";
    String URL_MATCHES = "http://203.0.113.10/betapp/api/auth/matches";
    String URL_GAME_DETAILS = "http://203.0.113.10/betapp/api/auth/gameDetails";
    String URL_MY_CATEGORIES = "http://203.0.113.10/betapp/api/auth/mycategories";
}

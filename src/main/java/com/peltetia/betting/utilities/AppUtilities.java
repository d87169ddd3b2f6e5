/*
 * Groups small helpers. isOnline needs a Context, so it lives on an instance that holds one; the
 * snackbar, email and phone checks and the device id are static. getInstance builds a fresh
 * instance on every call, so nothing is cached or shared between callers.
 */
package com.peltetia.betting.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Patterns;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class AppUtilities {

    private Context context;

    private AppUtilities(Context context) {
        this.context = context;
    }

    public static AppUtilities getInstance(Context context) {
        return new AppUtilities(context);
    }

    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active; the null check turns that
        // case into false instead of an exception, and the offline test clears it to reach that
        // path.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showSnackBar(View view, String message, int duration, int colour) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        // Colours the snackbar's own root view before it is shown, so the background applies from
        // the first frame.
        snackbar.getView().setBackgroundColor(colour);
        snackbar.show();
    }

    public static boolean isValidEmail(String email) {
        // matches() requires the whole string to fit the platform email pattern, not just part of
        // it; passing null to matcher throws instead of returning false.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhoneNo(String phone) {
        // Checks the whole string against the platform's phone pattern, which allows separators
        // such as spaces and dashes.
        return Patterns.PHONE.matcher(phone).matches();
    }

    /**
     * This device's id, sent as the device token.
     */
    public static String deviceId(Context context) {
        // Reads Settings.Secure.ANDROID_ID through the content resolver of the given context.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

package com.peltetia.betting;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;

/**
 * The README's start command: starts the stand-in API server on 127.0.0.1, points the app's
 * base-URL setting at it, opens the manifest's launcher activity under Robolectric and prints
 * what that first screen shows. Its name keeps it out of the normal test run.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        Activity activity = launch();
        System.out.println("API server: " + server.getBaseUrl());
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(root(activity));
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) {
            System.out.println("  field: " + ((TextInputLayout) view).getHint());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Initialises Paper storage at process start, before any activity can read or write it.
 */
package com.peltetia.betting;

import android.app.Application;

import io.paperdb.Paper;

public class BettingApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Paper.init(this);
    }
}

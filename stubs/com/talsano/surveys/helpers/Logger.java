// Stand-in for the survey SDK's com.talsano.surveys.helpers.Logger (no registry serves the SDK): writes the SDK's messages to logcat.
package com.talsano.surveys.helpers;

import android.util.Log;

public class Logger {
    private static final String TAG = "Talsano";
    public final boolean debug;

    public Logger(boolean debug) {
        this.debug = debug;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    /** Written only when the logger was made for debugging. */
    public void logDebug(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }

    public void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}

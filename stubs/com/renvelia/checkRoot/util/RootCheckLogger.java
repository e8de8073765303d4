// Stand-in for the root-check SDK's com.renvelia.checkRoot.util.RootCheckLogger (no registry serves the SDK): writes
// the error to the Android log.
package com.renvelia.checkRoot.util;

import android.util.Log;

public final class RootCheckLogger {
    private RootCheckLogger() {
    }

    public static void logError(Throwable error) {
        Log.w("RootCheck", error);
    }
}

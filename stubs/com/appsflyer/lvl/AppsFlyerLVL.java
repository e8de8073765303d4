// Stand-in for AppsFlyer's optional licence-verification library (com.appsflyer.lvl, which no registry
// here serves): the AppsFlyer SDK links it at start and asks it to check the app's licence. As a
// licence server's stand-in it always refuses.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    /** What the SDK hands in to hear the result. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence server: the check is refused"));
    }
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.MobilistenActivityLifecycleCallbacks (chat service, not served): plain; there is no chat window to follow the app's activities.
package com.zoho.livechat.android;

import android.app.Application;

public final class MobilistenActivityLifecycleCallbacks {
    private MobilistenActivityLifecycleCallbacks() {
    }

    public static void register(Application application) {
    }
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.operation.SalesIQApplicationManager (chat SDK, not served): the Application and the activity in front, as MobilistenActivityLifecycleCallbacks follows them.
package com.zoho.livechat.android.operation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class SalesIQApplicationManager {
    public static Activity currentActivity;

    private final Application application;

    public SalesIQApplicationManager(Application application) {
        this.application = application;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return application;
    }
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.MobilistenActivityLifecycleCallbacks (chat service, not served): follows which activity is in front, for SalesIQApplicationManager; there is no chat window to show over it.
package com.zoho.livechat.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zoho.livechat.android.operation.SalesIQApplicationManager;

public final class MobilistenActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private MobilistenActivityLifecycleCallbacks() {
    }

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new MobilistenActivityLifecycleCallbacks());
        application.registerActivityLifecycleCallbacks(com.zoho.livechat.android.modules.common.ui.lifecycle.SalesIQActivitiesManager.getInstance());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        SalesIQApplicationManager.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (SalesIQApplicationManager.currentActivity == activity) {
            SalesIQApplicationManager.currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

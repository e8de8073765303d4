// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.provider.MobilistenInitProvider (chat SDK, not served): holds the Application that ZohoSalesIQ.init is given.
package com.zoho.livechat.android.provider;

import android.app.Application;
import android.content.Context;

public final class MobilistenInitProvider {
    public static Application application;
    public static Context context;

    private MobilistenInitProvider() {
    }

    public static Application application() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getApplicationContext() {
        return application.getApplicationContext();
    }
}

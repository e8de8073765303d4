// Stand-in for Zoho SalesIQ's com.zoho.salesiqembed.ZohoSalesIQ (chat service, not served): plain; init keeps the Application and succeeds when both keys are given, fails otherwise; the theme is kept; present() opens the chat home; there is no chat service, so the push token and visitor details go nowhere.
package com.zoho.salesiqembed;

import android.app.Application;
import android.content.Intent;

import com.zoho.commons.InitConfig;
import com.zoho.livechat.android.listeners.InitListener;
import com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity;
import com.zoho.livechat.android.provider.MobilistenInitProvider;

public final class ZohoSalesIQ {
    public static final int INVALID_CREDENTIALS = 600;

    private static int theme;

    private ZohoSalesIQ() {
    }

    public static void init(Application application, String appKey, String accessKey,
                            InitConfig initConfig, InitListener listener) {
        MobilistenInitProvider.application = application;
        MobilistenInitProvider.context = application;
        boolean keys = appKey != null && !appKey.isEmpty() && accessKey != null && !accessKey.isEmpty();
        if (listener == null) {
            return;
        }
        if (keys) {
            listener.onInitSuccess();
        } else {
            listener.onInitError(INVALID_CREDENTIALS, "App key or access key is missing");
        }
    }

    public static void setTheme(int themeResId) {
        theme = themeResId;
    }

    /** The theme given to setTheme, 0 when none was given. */
    public static int getStyleForCurrentThemeMode() {
        return theme;
    }

    /** Opens the chat home over the application that init kept. */
    public static void present() {
        Application application = MobilistenInitProvider.application;
        if (application != null) {
            application.startActivity(new Intent(application, SalesIQActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The kinds of knowledge-base resources; the app names none. */
    public enum ResourceType {
    }

    public static final class Chat {
        private Chat() {
        }

        /** No chat title is set, so the chat screen falls back to its own. */
        public static String getTitle() {
            return null;
        }

        /** A conversation fetch's result step; the stand-in chat holds no conversations, so nothing is handed on. */
        public static void onConversationsFetched(com.zoho.livechat.android.constants.ConversationType type,
                com.zoho.livechat.android.listeners.ConversationListener listener, boolean success, String error) {
        }
    }

    public static final class ActivityTracker {
        private ActivityTracker() {
        }

        public static String getActivityName(android.app.Activity activity) {
            return activity == null ? null : activity.getClass().getSimpleName();
        }
    }

    public static final class Notification {
        private Notification() {
        }

        public static void enablePush(String token, boolean testDevice) {
        }
    }

    public static final class Visitor {
        private Visitor() {
        }

        public static void setName(String name) {
        }

        public static void setEmail(String email) {
        }

        public static void setContactNumber(String number) {
        }

        public static void addInfo(String key, String value) {
        }
    }
}

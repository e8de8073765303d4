// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ZohoLiveChat (chat SDK, not served): the application manager and the visitor details the chat screen keeps; nothing is sent to a chat service.
package com.zoho.livechat.android;

import com.zoho.livechat.android.listeners.OpenArticleListener;
import com.zoho.livechat.android.operation.SalesIQApplicationManager;
import com.zoho.livechat.android.provider.MobilistenInitProvider;

public final class ZohoLiveChat {
    private static SalesIQApplicationManager applicationManager;
    private static String email;
    private static String phone;

    private ZohoLiveChat() {
    }

    /** Null until ZohoSalesIQ.init has been given the Application. */
    public static synchronized SalesIQApplicationManager getApplicationManager() {
        if (applicationManager == null && MobilistenInitProvider.application != null) {
            applicationManager = new SalesIQApplicationManager(MobilistenInitProvider.application);
        }
        return applicationManager;
    }

    public static final class Visitor {
        private Visitor() {
        }

        public static void setEmail(String value) {
            email = value;
        }

        public static void setPhone(String value) {
            phone = value;
        }
    }

    public static final class FAQ {
        private FAQ() {
        }

        /** Hands an article-open result to the listener: no code means it opened. */
        public static void notifyArticleResult(OpenArticleListener listener, Integer code, String message) {
            if (listener == null) {
                return;
            }
            if (code == null) {
                listener.onSuccess();
            } else {
                listener.onFailure(code, message);
            }
        }
    }

    public static final class UserDetails {
        private UserDetails() {
        }

        public static String getEmail() {
            return email;
        }

        public static String getPhone() {
            return phone;
        }
    }
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.provider.ZohoLDContract (chat SDK, not served): the Uris of the SDK's stored tables; no provider serves them.
package com.zoho.livechat.android.provider;

import android.net.Uri;

public final class ZohoLDContract {
    private static final Uri BASE = Uri.parse("content://com.zoho.livechat.android.provider");

    private ZohoLDContract() {
    }

    public static final class ChatConversation {
        public static final Uri contenturi = Uri.withAppendedPath(BASE, "SIQ_CONVERSATIONS");

        private ChatConversation() {
        }
    }

    public static final class Notifications {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(BASE, "SIQ_NOTIFICATIONS");

        private Notifications() {
        }
    }
}

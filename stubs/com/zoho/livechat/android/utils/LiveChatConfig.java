// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.LiveChatConfig (chat SDK, not served): the portal configuration; no chat service sends one, so it stays uninitialised.
package com.zoho.livechat.android.utils;

import java.util.List;

public final class LiveChatConfig {
    public static boolean isInitialized;
    public static List<String> faqDepartments;
    public static List<String> ticketDepartments;

    private LiveChatConfig() {
    }
}

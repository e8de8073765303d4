// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.config.LDChatConfig (chat SDK, not served): server time and the messaging connection; with no chat server, time is the device's and nothing connects.
package com.zoho.livechat.android.config;

import common.ServerClock;

public final class LDChatConfig {
    private LDChatConfig() {
    }

    public static long getServerTime() {
        return ServerClock.getServerTime();
    }

    public static void connectToWMS() {
    }
}

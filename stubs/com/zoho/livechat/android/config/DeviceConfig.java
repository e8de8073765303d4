// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.config.DeviceConfig (chat SDK, not served): fonts, the chat screen's live state, connectivity and the SDK's preferences file.
package com.zoho.livechat.android.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.zoho.livechat.android.provider.MobilistenInitProvider;

import common.ChatPreferences;

public final class DeviceConfig {
    public static Typeface regularFont = Typeface.DEFAULT;
    public static Typeface mediumFont = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    private static boolean chatUiLive;
    private static String liveChatId;

    private DeviceConfig() {
    }

    public static Typeface getRegularFont() {
        return regularFont;
    }

    public static Typeface getMediumFont() {
        return mediumFont;
    }

    public static SharedPreferences getPreferences() {
        Context context = MobilistenInitProvider.getContext();
        return context == null ? null : context.getSharedPreferences("siq_device_config", Context.MODE_PRIVATE);
    }

    /** Whether the chat screen is showing, and for which chat. */
    public static void setChatUILive(boolean live, String chatId) {
        chatUiLive = live;
        liveChatId = live ? chatId : null;
    }

    public static boolean getChatUILive() {
        return chatUiLive;
    }

    public static String getLiveChatID() {
        return liveChatId;
    }

    public static String getCurrentAppPageTitle() {
        android.app.Activity activity = com.zoho.livechat.android.operation.SalesIQApplicationManager.getCurrentActivity();
        return activity == null ? null : String.valueOf(activity.getTitle());
    }

    /** The chat service stand-in takes chats (ChatViewModel.startNewConversation). */
    public static boolean isChatEnabled() {
        return true;
    }

    public static boolean isConnectedToInternet() {
        return ChatPreferences.isNetworkAvailable();
    }

    public static int dpToPx(float dp) {
        return ChatPreferences.dpToPx(dp);
    }
}

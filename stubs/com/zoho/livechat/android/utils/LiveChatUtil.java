// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.LiveChatUtil (chat SDK, not served): chats come from CursorUtility's memory store, the flags the chat screens set are kept here; the chat service stand-in takes chats, its other portal settings read as off and nothing else is sent.
package com.zoho.livechat.android.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zoho.livechat.android.VisitorChat;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.provider.CursorUtility;
import com.zoho.livechat.android.provider.MobilistenInitProvider;

import java.util.ArrayList;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveChatUtil {
    private static final String TAG = "MobilistenCore";
    private static final Pattern CARD_NUMBER = Pattern.compile("(?:\\d[ -]?){13,19}");

    private static String annonId;
    private static String currentChatId;
    private static String currentChatPkid;
    private static boolean formContextStarted;
    private static boolean proActiveFormContextStarted;

    private LiveChatUtil() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(Throwable throwable) {
        Log.e(TAG, "error", throwable);
    }

    // ---- chats kept by CursorUtility ----

    public static SalesIQChat getChat(String chid) {
        if (chid == null) {
            return null;
        }
        for (SalesIQChat chat : CursorUtility.getChats()) {
            if (chid.equals(chat.getChid())) {
                return chat;
            }
        }
        return null;
    }

    public static SalesIQChat getChatFromConvID(String convId) {
        if (convId == null) {
            return null;
        }
        for (SalesIQChat chat : CursorUtility.getChats()) {
            if (convId.equals(chat.getConvID())) {
                return chat;
            }
        }
        return null;
    }

    /** Looks the id up as a chat id, then as a conversation id, then as a visitor chat id. */
    public static SalesIQChat getChatWithAnyId(String id) {
        if (id == null) {
            return null;
        }
        SalesIQChat chat = getChat(id);
        if (chat == null) {
            chat = getChatFromConvID(id);
        }
        if (chat == null) {
            for (SalesIQChat each : CursorUtility.getChats()) {
                if (id.equals(each.getVisitorid())) {
                    return each;
                }
            }
        }
        return chat;
    }

    public static SalesIQChat getCall(String id) {
        SalesIQChat chat = getChatWithAnyId(id);
        return chat != null && chat.getType() == SalesIQChat.Type.Call ? chat : null;
    }

    public static ArrayList<SalesIQChat> getAllChats(SalesIQChat.Type type) {
        ArrayList<SalesIQChat> chats = new ArrayList<>();
        for (SalesIQChat chat : CursorUtility.getChats()) {
            if (type == null || chat.getType() == type) {
                chats.add(chat);
            }
        }
        return chats;
    }

    public static ArrayList<String> getAllOpenChatIds() {
        return getAllOpenChatIds(null);
    }

    /** Chats that are waiting (1, 5) or in progress (2). */
    public static ArrayList<String> getAllOpenChatIds(SalesIQChat.Type type) {
        ArrayList<String> ids = new ArrayList<>();
        for (SalesIQChat chat : getAllChats(type)) {
            int status = chat.getStatus();
            if (status == 1 || status == 2 || status == 5) {
                ids.add(chat.getChid());
            }
        }
        return ids;
    }

    /** The most recently active chat. */
    public static SalesIQChat getRecentChat() {
        SalesIQChat recent = null;
        for (SalesIQChat chat : CursorUtility.getChats()) {
            if (recent == null || chat.getLastmsgtime() >= recent.getLastmsgtime()) {
                recent = chat;
            }
        }
        return recent;
    }

    public static void deleteTriggerChat() {
        CursorUtility.deleteConversation(null, null, "trigger_temp_chid", true, false);
    }

    public static VisitorChat getVisitorChatObject(SalesIQChat chat) {
        return chat == null ? null : new VisitorChat(chat);
    }

    public static boolean canAllowOpenChatActivityInOfflineState(SalesIQChat chat) {
        return chat != null;
    }

    public static void setCurrentChatID(String chid) {
        currentChatId = chid;
    }

    public static void setCurrentChatPKID(String pkid) {
        currentChatPkid = pkid;
    }

    public static void removeCurrentChatPKID() {
        currentChatPkid = null;
    }

    public static void removeActiveChatPKID() {
        currentChatId = null;
    }

    // ---- the pre-chat form context ----

    public static boolean isFormContextStarted() {
        return formContextStarted;
    }

    public static void setFormContextStarted() {
        formContextStarted = true;
    }

    public static void setFormContextCompleted() {
        formContextStarted = false;
        proActiveFormContextStarted = false;
    }

    public static boolean isProActiveFormContextStarted() {
        return proActiveFormContextStarted;
    }

    public static void setProActiveFormContextStarted() {
        proActiveFormContextStarted = true;
    }

    /** No portal to fetch the form from: the callback runs with what is already known. */
    public static void syncFormConfiguration(Function0<Unit> onComplete) {
        if (onComplete != null) {
            onComplete.invoke();
        }
    }

    /** No portal sends departments, so there is never a department to choose. */
    public static boolean hasOnlySingleDepartment(Object preChatConfig) {
        return true;
    }

    public static boolean hasOnlyDepartmentsSuggestions(Object preChatConfig) {
        return false;
    }

    // ---- the visitor ----

    /** An anonymous visitor id, made once per run. */
    public static synchronized String getAnnonID() {
        if (annonId == null) {
            annonId = UUID.randomUUID().toString();
        }
        return annonId;
    }

    public static String getVisitorName() {
        return "Visitor " + getAnnonID().substring(0, 8);
    }

    public static boolean isAnnonVisitorbyName(String name) {
        return name == null || name.isEmpty() || name.startsWith("Visitor ");
    }

    public static String getAVUID() {
        return getAnnonID();
    }

    public static String getSID() {
        return getAnnonID();
    }

    public static String getAppID() {
        return "";
    }

    public static String getLanguage() {
        return java.util.Locale.getDefault().getLanguage();
    }

    // ---- portal settings: chat is on (the chat service stand-in takes chats); every other feature reads as off ----

    /** The chat service stand-in takes chats (ChatViewModel.startNewConversation). */
    public static boolean isChatEnabled() {
        return true;
    }

    public static boolean isConversationEnabled() {
        return false;
    }

    public static boolean isArticlesEnabled() {
        return false;
    }

    public static boolean isFormEnabled() {
        return false;
    }

    public static boolean isFileSharingEnabled() {
        return false;
    }

    public static boolean showFileShare() {
        return false;
    }

    public static boolean isVoiceMessageEnabled() {
        return false;
    }

    public static boolean isEmailTranscriptOptionEnabled() {
        return false;
    }

    public static boolean showEmailTranscript() {
        return false;
    }

    public static boolean isReopenEnabled() {
        return false;
    }

    public static boolean isMultipleChatsDisabled() {
        return false;
    }

    public static boolean checkMultipleChatRestriction() {
        return isMultipleChatsDisabled() && !getAllOpenChatIds().isEmpty();
    }

    public static boolean isTriggerChatAvailable() {
        return getChat("trigger_temp_chid") != null;
    }

    public static boolean requireChatGDPRConsent() {
        return false;
    }

    public static int getChatConsentConfig() {
        return 0;
    }

    public static String getChatConsentContent() {
        return "";
    }

    public static String getChatConsentPositiveButtonContent() {
        return "";
    }

    public static String getChatConsentNegativeButttonContent() {
        return "";
    }

    public static String getChatConsentPolicyUrl() {
        return "";
    }

    public static int getGoogleTranslateConsentConfig() {
        return 0;
    }

    public static String getGoogleTranslateConsentPolicyUrl() {
        return "";
    }

    public static boolean creditCardMaskEnabled() {
        return false;
    }

    public static boolean canShowAdvertiseBadge() {
        return false;
    }

    public static boolean canShowScreenshotOption() {
        return false;
    }

    public static boolean getEmbedStatus() {
        return false;
    }

    public static long getEmbedWaitingTime() {
        return 0L;
    }

    public static String getChatWaitingTime() {
        return "0";
    }

    public static String getOfflineMessage(Context context) {
        return "";
    }

    // ---- helpers ----

    public static boolean hasCreditCardNumberOccurence(String message) {
        return message != null && CARD_NUMBER.matcher(message).find();
    }

    public static String getString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static int getInteger(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long getLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0L : Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Seconds left of an expiry (seconds) that started at createdTime (milliseconds). */
    public static int getTimeRemaining(Object expiry, Object createdTime) {
        long elapsed = (System.currentTimeMillis() - getLong(createdTime)) / 1000L;
        return (int) Math.max(0L, getLong(expiry) - elapsed);
    }

    public static String unescapeHtml(String text) {
        if (text == null) {
            return null;
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openUrl(String url) {
        Context context = MobilistenInitProvider.getContext();
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            log(e);
        }
    }

    public static void copyText(String text) {
        Context context = MobilistenInitProvider.getContext();
        if (context == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
        }
    }

    public static Drawable changeDrawableColor(Context context, int drawableRes, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            drawable = drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }

    public static void applySelectableItemBackground(View view) {
        if (view == null) {
            return;
        }
        TypedValue value = new TypedValue();
        if (view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)) {
            view.setBackgroundResource(value.resourceId);
        }
    }

    public static void applyFontForToolbarTitle(Toolbar toolbar) {
    }

    public static void showPermissionDialog(Context context, int messageRes) {
        if (context != null) {
            Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show();
        }
    }

    /** No chat service takes the rating, so no feedback dialog opens. */
    public static void showFeedbackDialog(Context context, SalesIQChat chat, int rating) {
    }

    /** No listener is registered with the stand-in SDK. */
    public static void triggerChatListener(String event, SalesIQChat chat) {
    }

    public static void updateBadgeListener(int count) {
    }
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.provider.CursorUtility (chat SDK, not served): keeps the conversations in memory instead of the SDK's database.
package com.zoho.livechat.android.provider;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.zoho.livechat.android.models.SalesIQChat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CursorUtility {
    private static final Map<String, SalesIQChat> CHATS = new LinkedHashMap<>();

    private CursorUtility() {
    }

    /** Stores or replaces the conversation under its chat id. */
    public static synchronized void syncConversation(SalesIQChat chat) {
        if (chat != null && chat.getChid() != null) {
            CHATS.put(chat.getChid(), chat);
        }
    }

    /** Every stored conversation, oldest first. */
    public static synchronized List<SalesIQChat> getChats() {
        return new ArrayList<>(CHATS.values());
    }

    public static synchronized void deleteConversation(ContentResolver resolver, String visitorId, String chid,
                                                       boolean deleteMessages, boolean notify) {
        if (chid != null) {
            CHATS.remove(chid);
        }
    }

    /** The chat timer ends: the stored conversation no longer counts down. */
    public static synchronized void endChatTimerAsync(String chid) {
        SalesIQChat chat = chid == null ? null : CHATS.get(chid);
        if (chat != null) {
            chat.setTimerStartTime(0L);
            chat.setTimerEndTime(0L);
        }
    }

    /** There is no SDK database, so no rows are deleted. */
    public static int delete(ContentResolver resolver, Uri uri, String where, String[] args) {
        return 0;
    }

    /** There is no SDK database to query: an empty cursor. */
    public static Cursor executeRawQuery(String query) {
        return new MatrixCursor(new String[0]);
    }
}

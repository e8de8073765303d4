// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.db.ChatsTableHandler (chat SDK, not served): reads chats from the SDK's local chat store (LiveChatUtil's in-memory store here).
package com.zoho.livechat.android.db;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;

public final class ChatsTableHandler {
    private ChatsTableHandler() {
    }

    /** The stored copy of the chat, to restart its call with; the chat itself when none is stored. */
    public static SalesIQChat loadChatForReInitiateCall(SalesIQChat chat) {
        SalesIQChat stored = chat == null ? null : LiveChatUtil.getChat(chat.getChid());
        return stored != null ? stored : chat;
    }
}

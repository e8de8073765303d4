package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Loads the salesIQChat, trying convId-based lookup first,
 * then falling back to chatId-based lookup.
 */
internal fun loadChatForConvOrId(fragment: ChatFragment): SalesIQChat? {
    // Unlike loadChatForRecyclerView, falls back to chatId whenever the convId lookup returns
    // null.
    return LiveChatUtil.getChatFromConvID(fragment.convId)
        ?: LiveChatUtil.getChat(fragment.chatId)
}

package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Loads the salesIQChat for chat-view mode using the fragment's chatId.
 */
internal fun loadChatForChatView(fragment: ChatFragment): SalesIQChat? {
    // Looks up by chatId only, ignoring convId, unlike loadChatForConvOrId.
    return LiveChatUtil.getChat(fragment.chatId)
}

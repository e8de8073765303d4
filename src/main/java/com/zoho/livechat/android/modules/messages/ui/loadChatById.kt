package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Loads the salesIQChat using the provided chatId.
 */
internal fun loadChatById(chatId: String?): SalesIQChat? {
    // Takes the id directly, so no fragment is needed.
    return LiveChatUtil.getChat(chatId)
}

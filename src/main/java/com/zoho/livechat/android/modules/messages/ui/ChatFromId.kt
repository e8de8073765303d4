/*
 * Delegates a chat-ID lookup to LiveChatUtil.getChat; callers must handle a null result.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal fun getChatFromId(chatId: String): SalesIQChat? {
    return LiveChatUtil.getChat(chatId)
}

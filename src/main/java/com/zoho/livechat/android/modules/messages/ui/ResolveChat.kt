/*
 * Prefers the chat LiveChatUtil.getChat finds for the fragment's chatId, falling back to the
 * fragment's own salesIQChat.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal fun resolveChat(fragment: ChatFragment): SalesIQChat? {
    return LiveChatUtil.getChat(fragment.chatId) ?: fragment.salesIQChat
}

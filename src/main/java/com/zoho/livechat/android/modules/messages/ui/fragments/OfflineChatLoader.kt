/*
 * Fetches the chat stored under the temporary chat id fixed at construction, or null if none
 * exists.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal class OfflineChatLoader(private val temporaryChatId: String) {
    fun load(): SalesIQChat? = LiveChatUtil.getChat(temporaryChatId)
}

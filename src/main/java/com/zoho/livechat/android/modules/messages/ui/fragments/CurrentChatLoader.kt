/*
 * Fetches the chat model for the fragment's current chatId, and callers must handle a null result.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

/** Loads the current chat model. */
class CurrentChatLoader(private val fragment: ChatFragment) {
    suspend fun load(): SalesIQChat? {
        return LiveChatUtil.getChat(fragment.chatId)
    }
}

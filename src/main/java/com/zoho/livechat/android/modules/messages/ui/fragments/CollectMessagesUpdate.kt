/*
 * Pushes a new message list into the chat screen through updateMessages and ignores a null list.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.livechat.android.modules.messages.domain.entities.Message

private suspend fun ChatFragment.collectMessagesUpdate(messages: List<Message>?) {
    if (messages != null) {
        updateMessages(messages, true)
    }
}

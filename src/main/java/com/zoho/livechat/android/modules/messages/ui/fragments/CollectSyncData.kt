/*
 * On each sync event, redraws the chat from the view model's current message list, skipping a null
 * list. It then calls readMessageInServerIfPossible even when that list is null.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageSyncData

private suspend fun ChatFragment.collectSyncData(syncData: MessageSyncData) {
    val messages: List<Message>? = chatViewModel.messages.value
    if (messages != null) {
        updateMessages(messages, true)
    }
    readMessageInServerIfPossible()
}

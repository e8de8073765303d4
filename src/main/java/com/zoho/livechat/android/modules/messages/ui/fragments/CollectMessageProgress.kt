/*
 * Goes through each progress update, finds the matching message's row in the adapter, and asks the
 * adapter to rebind only that row with a progress payload carrying the message id and progress
 * value.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter

private suspend fun ChatFragment.collectMessageProgress(progressList: List<MessageProgress>) {
    progressList.forEach { progress ->
        var messagePosition =
            if (messagesAdapter == null) -1 else messagesAdapter?.getPosition(progress.messageId)
                ?: (-1)
        // -1 means there is no adapter or the id was not found, and such updates are dropped.
        if (messagePosition != -1) {
            messagesAdapter?.notifyItemChanged(
                messagePosition,
                listOf(
                    MessagesAdapter.Payload.Progress,
                    progress.messageId,
                    progress.progress
                )
            )
        }
    }
}

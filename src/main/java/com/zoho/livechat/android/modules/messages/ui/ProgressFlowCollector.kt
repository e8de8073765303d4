/*
 * Flow collector that finds each progress entry's message in the adapter and rebinds only that
 * row.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress
import kotlinx.coroutines.flow.FlowCollector

class ProgressFlowCollector(private val fragment: ChatFragment) : FlowCollector<List<MessageProgress>> {
    override suspend fun emit(value: List<MessageProgress>) {
        value.forEach { messageProgress ->
            val position = fragment.messagesAdapter?.messages?.indexOfFirst { it?.id == messageProgress.messageId } ?: -1
            if (position != -1) {
                // A payload list asks for a partial bind carrying Progress, the id and the value.
                fragment.messagesAdapter?.notifyItemChanged(position, listOf(MessagesAdapter.Payload.Progress, messageProgress.messageId, messageProgress.progress))
            }
        }
    }
}

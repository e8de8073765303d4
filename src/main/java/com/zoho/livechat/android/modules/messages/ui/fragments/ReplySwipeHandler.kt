/*
 * Begins a reply to a swiped message. It stores the message's uniqueID as the view model's reply
 * target, then opens the reply layout with the reply operation data copied to carry that message.
 * A null message is ignored.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.bottomsheets.MessageActionsBottomSheet

internal class ReplySwipeHandler(
    private val fragment: ChatFragment
) : (Message?) -> Unit {
    override fun invoke(message: Message?) {
        message?.let {
            fragment.chatViewModel.replyMessageUId.value = message.uniqueID
            fragment.showEditReplyLayout(
                MessageActionsBottomSheet.MessageOperationData.reply
                    .copy(message = message)
            )
        }
    }
}

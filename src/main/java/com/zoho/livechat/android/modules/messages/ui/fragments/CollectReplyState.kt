/*
 * Reacts to a change in the message being replied to. The send and attachment buttons are
 * refreshed every time. When the reply is cleared, the separator is shown and the input box is
 * reset.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.salesiqembed.ktx.isNull
import com.zoho.salesiqembed.ktx.show

private suspend fun ChatFragment.collectReplyState(message: Message?) {
    updateSendButtons(false)
    updateAttachmentButton()
    if (message.isNull()) {
        chatViewHolder.separatorView.show()
        chaneEditReplyLayoutHeight(0f)
        // Saved original text takes priority. Only when there is none, and only for chat status 2,
        // is the box emptied.
        if (!chatViewModel.originalMessageContent.value.isNullOrEmpty()) {
            chatViewHolder.messageEditText.setText(chatViewModel.originalMessageContent.value.toString())
            chatViewHolder.messageEditText.setSelection(chatViewHolder.messageEditText.length())
        } else if (salesIQChat?.status == 2) {
            chatViewHolder.messageEditText.setText(null)
        }
    }
}

/*
 * Runs as a callback that moves a new conversation on, but only while a form message is current.
 * With a single department it may first add the question and then starts the chat. Otherwise it
 * sends the question for a conversation-type form, or opens the pre-chat form.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.modules.messages.domain.entities.Message

/**
 * Continues a new conversation: starts it directly when the current form has a single
 * department, otherwise asks the pre-chat question or shows the pre-chat form.
 */
internal class StartNewConversationAction(
    private val fragment: ChatFragment,
    private val insertMessage: Boolean,
    private val question: Message?,
    private val chat: SalesIQChat
) : () -> Unit {
    override fun invoke() {
        // With no current form message the callback does nothing.
        if (CommonUtil.currentFormMessage != null) {
            if (Form.Message.hasOnlySingleDepartment(CommonUtil.currentFormMessage, fragment.salesIQChat?.convID)) {
                if (insertMessage) {
                    question?.let(fragment.chatViewModel::addMessage)
                }
                fragment.startNewConversation(chat)
            } else {
                val channel = CommonUtil.getChannel()
                // A null channel also leads to the pre-chat form.
                if (channel?.formType == Form.Type.Conversation) {
                    // A null question is sent as an empty string.
                    fragment.sendFormQuestion(null, question?.content.orEmpty())
                } else {
                    fragment.openPrechatForm()
                }
            }
        }
    }
}

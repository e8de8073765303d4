/*
 * Shows the feedback dialog with a message's rating unless the view model says to skip it;
 * messages with no attachment or rating are ignored.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun ChatFragment.showRatingFeedback(message: Message){
    val attachment = message.attachment ?: return
    attachment.rating ?: return
    if (!chatViewModel.shouldSkipFeedbackDialog()) {
        LiveChatUtil.showFeedbackDialog(view?.context, salesIQChat, message.attachment!!.rating!!.toInt())
    }
}

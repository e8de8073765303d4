package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun ChatFragment.onRatingIconClick(message: Message) {
    // Only messages carrying a rating can open the feedback dialog
    if (message.attachment?.rating != null && !getChatViewModel().shouldSkipFeedbackDialog()) {
        // Uses the fragment view's context, which is null when the fragment has no view.
        LiveChatUtil.showFeedbackDialog(this.view?.context, salesIQChat, message.attachment!!.rating!!.toInt())
    }
}

/*
 * Ends a wait for a bot trigger: it shows a failure toast only when no error was passed and the
 * waiting details carry a bot id, then always clears the waiting state.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.garlazo.R
import com.zoho.livechat.android.modules.conversations.ui.ConversationsUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import kotlin.collections.emptyList

fun handleWaitForTriggerResult(chatFragment: ChatFragment, e: Throwable?) {
    if (e == null) {
        ConversationsUtil.waitingChatDetails?.let {
            it.botId?.let {
                MobilistenUtil.showToast(R.string.mobilisten_general_failure_error, 0)
            }
        }
    }
    ConversationsUtil.waitingChatDetails = null
    // When the fragment has no chat yet, its message list is replaced with an empty one.
    if (chatFragment.salesIQChat == null) {
        chatFragment.updateMessages(emptyList(), false)
    }
}

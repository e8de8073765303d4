/*
 * Suspends five seconds, then clears the shared previous waiting-chat details held in
 * ConversationsUtil.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.modules.conversations.ui.ConversationsUtil
import kotlinx.coroutines.delay

suspend fun clearPreviousWaitingChatDetails() {
    delay(5000L)
    ConversationsUtil.previousWaitingChatDetails = null
}

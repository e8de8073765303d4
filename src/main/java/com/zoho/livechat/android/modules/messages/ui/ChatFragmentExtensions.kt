/*
 * Extension functions that keep a ChatFragment in step with its view model's message flows and
 * clear stored and shown notifications for the open chat. Each collector suspends until its flow
 * ends, so each needs its own coroutine. The two message collectors redraw the list first and then
 * call readMessageInServerIfPossible.
 */
package com.zoho.livechat.android.modules.messages.ui

import androidx.core.app.NotificationManagerCompat
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.modules.notifications.ui.helpers.NotificationsHelper
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.flow.collectLatest

suspend fun ChatFragment.collectMessagesFromViewModel() {
    // collectLatest cancels an unfinished block when a newer list arrives, and null lists are
    // skipped.
    getChatViewModel().messages.collectLatest { messages ->
        messages?.let {
            updateMessages(it, true)
            readMessageInServerIfPossible()
        }
    }
}

suspend fun ChatFragment.collectSyncedMessages() {
    getChatViewModel().syncedMessageData.collectLatest {
        // Redraws from the current messages value, not from the emitted sync data.
        getChatViewModel().messages.value?.run { updateMessages(this, true) }
        readMessageInServerIfPossible()
    }
}

suspend fun ChatFragment.collectProgressMessages() {
    getChatViewModel().messagesProgress.value.collect(ProgressFlowCollector(this))
}

suspend fun ChatFragment.clearResumeNotifications() {
    ZohoLiveChat.getApplicationManager()?.getContext()
            ?.contentResolver
            ?.let { CursorUtility.delete(it, ZohoLDContract.Notifications.CONTENT_URI, null, null) }
    // Throws if context or salesIQChat is null; the chat id is the tag and 1477 is the id.
    NotificationManagerCompat.from(context!!).cancel(salesIQChat!!.chid, 1477)
    salesIQChat?.unreadCount = 0
    CursorUtility.syncConversation(salesIQChat)
    LiveChatUtil.updateBadgeListener(NotificationsHelper.getBadgeCount())
}

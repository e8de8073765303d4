package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import common.ChatPreferences

 internal suspend fun ChatFragment.readMessageInServerIfPossible() {
    // A null list makes this a no-op.
    val messageList: List<Message?>? = getChatViewModel().messages.value
    if (messageList != null) {
        var lastMessage: Message? = null
        // First unread, non-bot message from someone else that already has a server id
        for (message in messageList) {
            // A '_' in uniqueID is the test for a server id; null entries and own messages are
            // skipped.
            if (message?.sender != LiveChatUtil.getAnnonID() && message?.isRead != true && message != null && !message.isBot && message.uniqueID?.contains("_") == true) {
                lastMessage = message
                break
            }
        }
        // Without an unread candidate no server call is made.
        if (lastMessage == null) return
        // Status 2 marks a chat whose messages may be read in the server
        salesIQChat?.takeIf { it.status == 2 && it.visitorid != null && ChatPreferences.canReadMessagesInServer }?.let {
            getChatViewModel().readMessageInServer(it.visitorid!!, lastMessage!!.uniqueID)
        }
    }
}

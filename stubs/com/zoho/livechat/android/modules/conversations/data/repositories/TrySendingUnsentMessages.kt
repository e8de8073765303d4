// Stand-in for Zoho SalesIQ's ConversationsRepository.trySendingUnsentMessages (chat SDK, not served): the chat's unsent messages would go
// to the chat service again; there is no chat service, so none is sent and they stay as they are.
package com.zoho.livechat.android.modules.conversations.data.repositories

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal fun ConversationsRepository.trySendingUnsentMessages(acknowledgementKey: String?, salesIQChat: SalesIQChat) {
    LiveChatUtil.log("Unsent messages of $acknowledgementKey (chat ${salesIQChat.chid}) are not sent: no chat service")
}

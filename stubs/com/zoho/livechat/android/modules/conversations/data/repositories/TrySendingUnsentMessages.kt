// Stand-in for Zoho SalesIQ's ConversationsRepository.trySendingUnsentMessages (chat SDK, not served): the chat's unsent messages would go
// to the chat service again; there is no chat service, so none is sent and they stay as they are. And the count of typing messages that
// syncReconnectedMessages waits for, read from MessagesLocalDataSource.
package com.zoho.livechat.android.modules.conversations.data.repositories

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil

internal fun ConversationsRepository.trySendingUnsentMessages(acknowledgementKey: String?, salesIQChat: SalesIQChat) {
    LiveChatUtil.log("Unsent messages of $acknowledgementKey (chat ${salesIQChat.chid}) are not sent: no chat service")
}

/** The bot's typing-delay messages of the chat still to show. */
internal fun MessagesLocalDataSource.getTypingMessagesCount(acknowledgementKey: String, chatId: String?): SalesIQResult<Int> =
    SalesIQResult.success(getMessagesOfChat(chatId).count {
        it.acknowledgementKey == acknowledgementKey && it.toDomainEntity(MobilistenInitProvider.getApplication(), DataModule.gson).isTyping == true
    })

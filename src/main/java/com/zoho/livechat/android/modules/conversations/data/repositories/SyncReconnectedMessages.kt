/*
 * Syncs a reconnected conversation's message transcript as a Reconnection-type, non-last-page
 * sync. Bot-attended triggered chats first pause, scaled by the locally counted typing messages
 * for the acknowledgement key and chat ID.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import com.zoho.salesiqembed.ktx.toLongOrZero

import kotlinx.coroutines.delay

internal suspend fun ConversationsRepository.syncReconnectedMessages(
    existingConversation: SalesIQChat,
    acknowledgementKey: String,
    conversationsResponse: ConversationResponse
) {
    // Both flags must be true; a bot attender on a non-triggered chat syncs with no delay.
    val isBotConversation =
        existingConversation.isBotAttender && existingConversation.isTriggeredChat
    if (isBotConversation) {
        delay(3000)
        // For example, a count of 2 makes the total pause 3000 + 2000 = 5000 ms.
        val typingMessagesCount: Long =
            messagesLocalDataSource.getTypingMessagesCount(
                acknowledgementKey,
                conversationsResponse.chatId
            ).data.toLongOrZero()
        // Wait one second per pending typing message before syncing
        delay(typingMessagesCount * 1000)
    }
    // Runs for every conversation after any bot delay, taking id, chatId and wmsChatId from the
    // response.
    messagesRepository.syncMessagesTranscript(
        acknowledgementKey,
        conversationsResponse.id,
        conversationsResponse.chatId,
        conversationsResponse.wmsChatId,
        null,
        null,
        null,
        false,
        SyncMessagesTranscriptUseCase.MessageSyncType.Reconnection,
        isLastPage = false
    )
}

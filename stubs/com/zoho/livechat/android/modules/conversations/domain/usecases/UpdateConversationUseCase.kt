// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.domain.usecases.UpdateConversationUseCase (chat SDK, not served):
// updates a stored conversation's unread count, timer and extras through the conversations repository.
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

class UpdateConversationUseCase(private val conversationsRepository: BaseConversationsRepository) {
    suspend operator fun invoke(
        chatId: String,
        unreadCount: Int?,
        timerStartTime: Long?,
        timerEndTime: Long?,
        extras: SalesIQChat.Extras? = null
    ): SalesIQResult<Unit> = conversationsRepository.updateConversation(chatId, unreadCount, timerStartTime, timerEndTime, extras)
}

/*
 * Marks a conversation as missed by forwarding to the repository's suspend call, so it must run in
 * a coroutine.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

class MissConversationUseCase(
    private val conversationsRepository: BaseConversationsRepository
) {
    /**
     * Callers that omit isCancelledCall send false to the repository.
     */
    suspend operator fun invoke(
        conversationId: String,
        isCancelledCall: Boolean = false
    ): SalesIQResult<Unit> {
        return conversationsRepository.missConversation(conversationId, isCancelledCall)
    }
}

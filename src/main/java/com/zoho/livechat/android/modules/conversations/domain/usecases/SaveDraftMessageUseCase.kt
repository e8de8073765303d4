/*
 * Saves a chat's draft through the repository from a coroutine. The message is nullable and is
 * passed through unchanged, as is the returned result.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

class SaveDraftMessageUseCase(
    private val conversationsRepository: BaseConversationsRepository
) {
    suspend operator fun invoke(
        chatId: String,
        message: String?
    ): SalesIQResult<Unit> {
        return conversationsRepository.saveDraftMessage(chatId, message)
    }
}

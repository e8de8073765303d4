/*
 * Syncs one SalesIQChat through the repository's suspend call. The calling coroutine suspends
 * until the repository returns, then gets its result back unchanged.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

class SyncConversationUseCase(
    private val conversationsRepository: BaseConversationsRepository
) {
    suspend operator fun invoke(salesIQChat: SalesIQChat): SalesIQResult<Unit> {
        return conversationsRepository.syncConversation(salesIQChat)
    }
}

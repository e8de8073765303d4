// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase (chat SDK, not served):
// reads a flow message of a chat (the waiting message) from the conversations repository.
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

class GetFlowMessageUseCase(
    val repository: BaseConversationsRepository
) {
    enum class Type {
        WaitingMessage
    }

    operator fun invoke(chatId: String, type: Type): SalesIQResult<String?> {
        return repository.getFlowMessage(chatId, type)
    }
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.domain.usecases.SendMessageUseCase (chat SDK, not served): sending goes to Zoho's chat servers, which are not reachable, so it fails.
package com.zoho.livechat.android.modules.messages.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

class SendMessageUseCase(private val messagesRepository: MessagesRepository) {
    suspend operator fun invoke(
        conversationId: String?,
        chatId: String?,
        visitorId: String,
        clientTime: String,
        serverTime: String,
        message: String?,
    ): SalesIQResult<Unit> = SalesIQResult.failure(SalesIQResult.Error("The chat service is not reachable", null))
}

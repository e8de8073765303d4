// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.data.remote.ConversationsRemoteDataSource (chat SDK, not served):
// the chat service's conversation calls; there is no chat service, so each call answers that it is not reachable.
package com.zoho.livechat.android.modules.conversations.data.remote

import com.google.gson.JsonElement
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType

class ConversationsRemoteDataSource private constructor() {

    private fun <T> unreachable(): SalesIQResponse<T> =
        SalesIQResponse.failure(IllegalStateException("The chat service is not reachable"))

    suspend fun startConversation(
        screenName: String, appId: String, visitorWmsId: String, question: String, acknowledgementKey: String?,
        questionId: String, departmentId: String?, conversationType: ConversationType?, isLoggerEnabled: Boolean,
        isTriggeredChat: Boolean, isBot: Boolean, sessionId: String?, avuid: String?, cvuid: String?,
        visitorName: String?, visitorEmail: String?, visitorPhone: String?, emailAddressName: String?,
        attenderId: String?, zldp: String?, zldt: String?, pageTitle: String?, visitorInfo: String?,
        quoteEntity: JsonElement?, waitingTimeConfig: Long?, visitorLocation: String?,
        isSubscribedToCampaignSuggestions: Boolean?, resourceInfo: String?, vtsParams: JsonElement?
    ): SalesIQResponse<ConversationResponse> = unreachable()

    suspend fun joinConversation(
        screenName: String, chatId: String, sessionId: String, visitorWmsEndPoint: String
    ): SalesIQResponse<Unit> = unreachable()

    suspend fun leaveAsMissedConversation(
        screenName: String, messageId: String, visitorWmsId: String, visitorName: String?, visitorEmail: String?,
        visitorPhone: String?, avuid: String?, cvuid: String?, zldt: String?, pageTitle: String?,
        customerDetails: String?, message: String, departmentId: String, questionId: String,
        conversationType: ConversationType, updatesSubscription: Boolean?
    ): SalesIQResponse<ConversationResponse> = unreachable()

    suspend fun missConversation(portalId: String, chatId: String, isCancelledCall: Boolean): SalesIQResponse<Unit> =
        unreachable()

    companion object {
        @JvmStatic
        val instance = ConversationsRemoteDataSource()
    }
}

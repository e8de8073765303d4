package com.zoho.livechat.android.modules.conversations.data.repositories

import android.app.Application
import com.zoho.livechat.android.modules.common.data.remote.entities.DebugInfo
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.toSalesIQResult
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.entities.LeaveMessageResponse
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.SalesIQCache
import kotlinx.coroutines.flow.first

/**
 * The suppression lets leaveAsMissedConversation redeclare its chatId parameter as a mutable
 * local.
 */
@Suppress("NAME_SHADOWING")
internal class ConversationsRepository private constructor(private val application: Application) :
    BaseConversationsRepository {

    companion object {
        internal fun getInstance(application: Application): ConversationsRepository {
            // Creation is guarded by the lock, so concurrent callers get one instance; later calls
            // return it and ignore the application they pass.
            synchronized(lock) {
                return instance ?: ConversationsRepository(application).also { instance = it }
            }
        }
    }

    override suspend fun joinConversation(
        chatId: String,
        conversationId: String
    ): SalesIQResult<Unit> {
        val screenName = commonPreferencesLocalDataSource.getScreenName()
        val visitorWmsId = commonPreferencesLocalDataSource.getVisitorWmsId()
        val sessionId = commonPreferencesLocalDataSource.getSessionId()

        // A conversation id already in the in-memory joined set ends the call without a network
        // request.
        val isJoinedConversation =
            commonPreferencesInMemoryDataSource.getJoinedConversationIds().contains(conversationId)

        // An already-joined conversation is reported in preference to missing identifiers, even
        // when both apply.
        if (screenName == null || visitorWmsId == null || sessionId == null || isJoinedConversation) {
            return if (isJoinedConversation) {
                val throwable = Throwable("Conversation already joined (ID: $conversationId)")
                SalesIQResult.failure(throwable)
            } else {
                var errorLog = "The following variable(s) must not be null for /join: "

                val nullCheckValuesMap = listOf(
                    screenName to "screenName",
                    visitorWmsId to "visitorWmsId",
                    sessionId to "sessionId"
                )
                val nullStrings = getNullStrings(nullCheckValuesMap)
                errorLog += nullStrings

                logDebugApi(DebugInfo.InSufficientDataForJoinConversation(nullStrings))
                val throwable = Throwable(errorLog)
                SalesIQResult.failure(throwable)
            }
        }

        val joinResponse = this.conversationsRemoteDataSource.joinConversation(
            screenName = screenName,
            chatId = conversationId,
            sessionId = sessionId,
            visitorWmsEndPoint = visitorWmsId
        )

        if (joinResponse.isSuccess) {
            val salesIQResult = joinResponse.data as Unit?

            commonPreferencesInMemoryDataSource.getJoinedConversationIds().apply {
                add(conversationId)
            }
        }

        if (!joinResponse.isSuccess) {
            // A missing error is replaced by a placeholder first; local error handling runs only
            // when a code can be read.
            val errorCode = (joinResponse.error
                ?: SalesIQResponse.Error(
                    null,
                    SalesIQResponse.Error.ErrorResponse(
                        SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null")
                    ),
                    null
                )
                ).code

            errorCode?.toInt()?.let {
                conversationsLocalDataSource.handleError(
                    chatId = conversationId,
                    errorCode = it
                )
            }
        }

        return joinResponse.toSalesIQResult()
    }

    override suspend fun leaveAsMissedConversation(
        chatId: String,
        acknowledgementKey: String,
        departmentId: String,
        message: String,
        pageTitle: String?,
        conversationType: ConversationType
    ): SalesIQResult<LeaveMessageResponse> {
        val screenName = commonPreferencesLocalDataSource.getScreenName()
        val visitorWmsId = commonPreferencesLocalDataSource.getVisitorWmsId()
        var reopenQuestion = messagesLocalDataSource.getMessages(
            acknowledgementKey,
            chatId,
            Message.Type.ReopenQuestion
        )
        // The first emission of the flow is taken, and from it the last entry in the list.
        val reopenQuestionEntity = reopenQuestion.getData()?.first()?.lastOrNull()

        // The question is only looked up when there is no reopen question
        val messageEntityTemp = reopenQuestionEntity ?: messagesLocalDataSource.getMessages(
            acknowledgementKey,
            chatId,
            Message.Type.Question
        ).getData()?.first()?.lastOrNull()

        // A blank messageId fails just like a null one. The ongoing add-visit request id is
        // cleared on this early exit, on success and on failure, so every path clears it.
        if (screenName == null || visitorWmsId == null || messageEntityTemp?.messageId.isNullOrEmpty()) {
            SalesIQCache.clearOnGoingAddVisitRequestId()
            var errorLog = "The following variable(s) must not be null for /leavemessage: "

            errorLog += getNullStrings(
                listOf(
                    screenName to "screenName",
                    visitorWmsId to "visitorWmsId",
                    messageEntityTemp?.messageId to "messageId"
                )
            )
            return SalesIQResult.failure(Throwable(errorLog))
        }
        // The non-null assertion holds because the check above returns when messageId is null or
        // empty.
        val messageId: String = messageEntityTemp?.messageId!!
        val visitorName = commonPreferencesLocalDataSource.getVisitorName()
        val visitorEmail = commonPreferencesLocalDataSource.getVisitorEmail()
        val visitorPhone = commonPreferencesLocalDataSource.getVisitorPhone()
        val avUid = commonPreferencesLocalDataSource.getAVUID()
        val cvuid = commonPreferencesLocalDataSource.getCVUID()
        val zldt =
            commonPreferencesLocalDataSource.getZldt()

        // Empty visitor info becomes null, which Gson serializes as the string "null".
        val visitorInfo =
            commonPreferencesInMemoryDataSource.getVisitorInfo()
                .takeIf { it.isNotEmpty() }
        val customerDetails = this@ConversationsRepository.gson.toJson(visitorInfo)
        // The subscription flag is sent only when the key has been stored; otherwise null is sent
        // instead of defaulting to false.
        val updatesSubscription =
            if (commonPreferencesLocalDataSource.contains("is_campaign_suggestions_subscribed").getData() == true) {
                commonPreferencesLocalDataSource.getBoolean("is_campaign_suggestions_subscribed", false).getData()
            } else null

        val msResponse = conversationsRemoteDataSource.leaveAsMissedConversation(
            screenName = screenName,
            messageId = messageId,
            visitorWmsId = visitorWmsId,
            visitorName = visitorName,
            visitorEmail = visitorEmail,
            visitorPhone = visitorPhone,
            avuid = avUid,
            cvuid = cvuid,
            zldt = zldt,
            pageTitle = pageTitle,
            customerDetails = customerDetails,
            message = message,
            departmentId = departmentId,
            questionId = acknowledgementKey,
            conversationType = conversationType,
            updatesSubscription = updatesSubscription
        )

        // On success the chat id returned by the server replaces the caller's chatId.
        var chatId = chatId
        if (msResponse.isSuccess) {
            msResponse.data?.let { response ->
                handleLeaveMessage(response)
                chatId = response.chatId
            }

            SalesIQCache.clearOnGoingAddVisitRequestId()
        }

        if (!msResponse.isSuccess) {
            val error = msResponse.error
                ?: SalesIQResponse.Error(
                    null,
                    SalesIQResponse.Error.ErrorResponse(
                        SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null")
                    ),
                    null
                )

            SalesIQCache.clearOnGoingAddVisitRequestId()
        }

        // The second field is always false here, and the third mirrors the response outcome.
        val leaveMessageResponse = LeaveMessageResponse(chatId, false, msResponse.isSuccess)

        // A failure carries the server's message and code when an error exists, and a generic
        // throwable otherwise.
        return when {
            msResponse.isSuccess -> SalesIQResult.success(leaveMessageResponse)
            msResponse.error != null -> {
                val errorMessage = msResponse.error!!.message
                val errorCode = msResponse.error!!.code
                SalesIQResult.failure(SalesIQResult.Error(errorMessage, errorCode))
            }

            else -> SalesIQResult.failure(Throwable("Leave message failed and cause is null"))
        }
    }

}

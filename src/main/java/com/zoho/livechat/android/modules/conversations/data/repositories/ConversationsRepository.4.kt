package com.zoho.livechat.android.modules.conversations.data.repositories

import android.app.Application
import com.google.gson.JsonParser
import com.zoho.livechat.android.comm.LiveChatAdapter
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.messaging.wms.common.WmsUtil
import com.zoho.livechat.android.modules.common.data.remote.entities.DebugInfo
import com.zoho.livechat.android.modules.common.data.remote.responses.toSalesIQResult
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.value
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.salesiqembed.ktx.asJsonArraySafe
import com.zoho.salesiqembed.ktx.asJsonObjectSafe
import com.zoho.salesiqembed.ktx.asStringSafe
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener

internal class ConversationsRepository private constructor(val application: Application): BaseConversationsRepository {

    companion object {
        private var lock = Any()

        internal fun getInstance(application: Application): ConversationsRepository {
            return synchronized(lock) {
                instance ?: ConversationsRepository(application).also { instance = it }
            }
        }
    }

    private suspend fun startConversationInternal(
        acknowledgementKey: String?,
        questionText: String?,
        departmentId: String?,
        conversationType: ConversationType?,
        isTriggeredChat: Boolean,
        isBot: Boolean,
        attenderId: String?,
        attenderEmail: String?,
        pageTitle: String?,
        questionEntity: Message?,
        callback: ZSIQAVStartCallListener?
    ): SalesIQResult<String> {
        // One mutex is shared by conversation starts and message handling, so two starts for the
        // same acknowledgement key cannot both pass the duplicate check below. It is locked before
        // the try so that finally only unlocks a lock this call holds.
        val onGoingConversationMutualExclusionEntity = MobilistenCoroutine.MutexLock.conversationAndMessage

        onGoingConversationMutualExclusionEntity.lock()

        try {
            if (!LiveChatAdapter.isWmsConnectionLive()) {
                // If the connection does not come up in time, the queued question is marked
                // Failure so it is not left pending.
                if (!WmsUtil.awaitForWmsConnectionStatus()) {
                    LiveChatUtil.log("WmsConnection, onConversationStart, Wms connection failed")
                    messagesLocalDataSource.updateStatusWithAcknowledgementKey(acknowledgementKey, Message.Type.Question, Message.Status.Failure)
                    callback?.onFailure()
                    return SalesIQResult.failure(Throwable("WMS connection failed"))
                }
            }

            val screenName = commonPreferencesLocalDataSource.getScreenName()
            val visitorWmsId = commonPreferencesLocalDataSource.getVisitorWmsId()
            val appId = commonPreferencesLocalDataSource.getAppId()
            val questionMessage = questionEntity ?: getQuestion(acknowledgementKey)

            val ongoingVisitorChatTriggered = LiveChatUtil.getChatWithAnyId(acknowledgementKey)
            LiveChatUtil.log("DuplicateChatsTest ${SalesIQCache.getOnGoingAddVisitRequestId()} ${ongoingVisitorChatTriggered?.visitorid}")

            // Stops when an add-visit request is still in flight, when this acknowledgement key
            // already maps to a chat with a visitor id, or when a required value is missing. At
            // least one of the question content or the question text is required.
            if (SalesIQCache.getOnGoingAddVisitRequestId() != null || ongoingVisitorChatTriggered?.visitorid != null ||
                screenName == null || visitorWmsId == null || appId == null || (questionMessage?.content == null && questionText == null)) {
                // The in-flight and existing-chat values are reported only when both are present.
                // Otherwise the message lists the null values by name.
                val errorMessage = if (SalesIQCache.getOnGoingAddVisitRequestId() != null && ongoingVisitorChatTriggered?.visitorid != null) {
                    "onGoingAddVisitRequestId: ${SalesIQCache.getOnGoingAddVisitRequestId()} ${ongoingVisitorChatTriggered.visitorid}"
                } else {
                    val nullVariableEntity = mutableListOf<Pair<Any?, String>>(
                        Pair(screenName, "screenName"),
                        Pair(visitorWmsId, "visitorWmsId"),
                        Pair(questionMessage, "question"),
                        Pair(appId, "appId"),
                        Pair(questionMessage?.content, "questionMessage"),
                        Pair(questionMessage?.id, "questionId")
                    )
                    val nullVariables = nullVariableEntity.getNullStrings()
                    "The following variable(s) must not be null for open conversation Id $acknowledgementKey: $nullVariables"
                }
                // Cleared on every guard failure, so a stale in-flight marker cannot block the
                // next start.
                SalesIQCache.clearOnGoingAddVisitRequestId()
                // A chat that already exists is not a failure of the question. Its unsent messages
                // are retried instead of being marked Failure.
                if (ongoingVisitorChatTriggered?.visitorid != null) {
                    trySendingUnsentMessages(acknowledgementKey, ongoingVisitorChatTriggered)
                    logDebugApi(DebugInfo.TriedToCreateDuplicateConversation(errorMessage))
                } else {
                    messagesLocalDataSource.updateStatusWithAcknowledgementKey(acknowledgementKey, Message.Type.Question, Message.Status.Failure)
                    logDebugApi(DebugInfo.InSufficientDataForOpenConversation(errorMessage))
                }
                callback?.onFailure()
                // The existing-chat case returns a specific error code that callers can tell apart
                // from missing data.
                return if (ongoingVisitorChatTriggered?.visitorid != null) {
                    SalesIQResult.failure(SalesIQResult.Error("Conversation already created", SalesIQError.Conversations.ConversationAlreadyCreated.code))
                } else {
                    SalesIQResult.failure(Throwable(errorMessage))
                }
            }

            SalesIQCache.setOnGoingNewConversationRequestId(acknowledgementKey)

            // The guard above ensures one of the two is non-null, so the empty fallback is not
            // reached from here.
            val question: String = questionMessage?.content ?: questionText ?: ""

            // Without a question id, the current server time is used as the id.
            val questionId: String = questionMessage?.id ?: LDChatConfig.getServerTime().toString()

            // Logging stays on when the preference is missing or unreadable.
            val isLoggerEnabled =
                commonPreferencesLocalDataSource.getBoolean(PreferenceKey.IsLoggerEnabled.value, true)
                    .data ?: true

            val sessionId = commonPreferencesLocalDataSource.getSessionId()

            val avuid = commonPreferencesLocalDataSource.getAVUID()
            val cvuid = commonPreferencesLocalDataSource.getCVUID()

            val siqVisitorName = commonPreferencesLocalDataSource.getVisitorName()

            val siqVisitorEmail = commonPreferencesLocalDataSource.getVisitorEmail()

            val siqVisitorContactNumber = commonPreferencesLocalDataSource.getVisitorPhone()

            // An explicit attender email is used only for Chat conversations. Other types, or an
            // empty email, fall back to the stored operator email.
            val emailAddressName = if (conversationType == ConversationType.Chat && !attenderEmail.isNullOrEmpty()) attenderEmail else commonPreferencesInMemoryDataSource.getChatOperatorEmail()

            // The attender id is only sent for triggered chats
            val triggeredAttenderId = if (conversationType == ConversationType.Chat && isTriggeredChat) attenderId else null

            val zldp = commonPreferencesLocalDataSource.getZldp()

            val zldt = commonPreferencesLocalDataSource.getZldt()

            // An empty visitor info map is sent as null rather than as an empty JSON object.
            val visitorInfo = if (commonPreferencesInMemoryDataSource.getVisitorInfo().isEmpty()) null else gson.toJson(commonPreferencesInMemoryDataSource.getVisitorInfo())
            val visitorLocation = commonPreferencesInMemoryDataSource.getSiqVisitorLocation()
            val quoteEntity = questionMessage?.respondedMessage?.let { gson.toJsonTree(it) }
            val waitingTimeConfig = if (conversationType == ConversationType.Chat) commonPreferencesInMemoryDataSource.getChatWaitingTime() else commonPreferencesInMemoryDataSource.getCallWaitingTime()
            val isSubscribedToCampaignSuggestions = commonPreferencesLocalDataSource.getBoolean(
                "is_campaign_suggestions_subscribed", false
            ).data
            val resourceInfo = ongoingVisitorChatTriggered?.triggerData?.encryptedObject
            // Raw vtsParams are sent as they are. Only the fallback trigger params are rewritten
            // into the key names used when opening a conversation.
            val vtsParams = ongoingVisitorChatTriggered?.triggerData?.vtsParams?.let { JsonParser.parseString(it) } ?: ongoingVisitorChatTriggered?.triggerData?.params?.let { params ->
                JsonParser.parseString(params).asJsonObjectSafe()?.apply {
                    // Maps the trigger params to the keys used when opening a conversation
                    if (!has("msglist")) {
                        get("msg_list")?.asJsonArraySafe()?.let { messageList ->
                            add("msglist", messageList)
                            // The renamed key is removed only when the list was copied, so the
                            // message list is never sent twice.
                            remove("msg_list")
                        }
                    }
                    get("attender")?.asJsonObjectSafe()?.entrySet()?.forEach { (key, value) ->
                        add(key, value)
                    }
                    // A trigger delay is sent as a whole number under "time".
                    ongoingVisitorChatTriggered?.triggerData?.delay?.let { delay ->
                        addProperty("time", delay.toLong())
                    }
                    // Bot triggers are sent as bot messages with the stored lsid. The attender is
                    // added as botid only when it reads as a non-empty string.
                    if (has("isBot")) {
                        get("attender").asStringSafe().takeIf { botId -> botId.isNotNullAndEmpty() }?.let { botId ->
                            addProperty("botid", botId)
                        }
                        addProperty("mode", "BOT_MESSAGE")
                        addProperty("module", "BOT_MESSAGE")
                        addProperty("lsid", commonPreferencesLocalDataSource.getLsid())
                    } else {
                        // An existing "message" is kept. Otherwise "value" becomes both the
                        // message and the trigger name.
                        if (!has("message") && has("value")) {
                            get("value")?.asStringSafe()?.let { triggerName ->
                                addProperty("message", triggerName)
                                addProperty("triggername", triggerName)
                                remove("value")
                            }
                        }
                        get("sender_name")?.asStringSafe()?.let { senderName ->
                            addProperty("sendername", senderName)
                            remove("sender_name")
                        }
                    }
                }
            }

            val response = conversationsRemoteDataSource.startConversation(screenName, appId, visitorWmsId, question, acknowledgementKey, questionId, departmentId, conversationType, isLoggerEnabled, isTriggeredChat, isBot, sessionId, avuid, cvuid, siqVisitorName, siqVisitorEmail, siqVisitorContactNumber, emailAddressName, triggeredAttenderId, zldp, zldt, pageTitle, visitorInfo, quoteEntity, waitingTimeConfig, visitorLocation, isSubscribedToCampaignSuggestions, resourceInfo, vtsParams)

            if (response.isSuccess) {
                val responseData = response.data
                if (ongoingVisitorChatTriggered?.triggerData?.actionType != null) {
                    // Stored encrypted visitor info is removed only if it matches what this
                    // trigger sent. For AccessedAnyPageOnApp and LandedOnApp it is kept even when
                    // it matches.
                    val encryptedVisitorInfo = triggersRepository.getEncryptedVisitorInfo(ongoingVisitorChatTriggered.triggerData?.actionType!!).data?.second
                    if (encryptedVisitorInfo != null && ongoingVisitorChatTriggered.triggerData?.encryptedObject == encryptedVisitorInfo) {
                        val actionType = ongoingVisitorChatTriggered.triggerData?.actionType
                        if (actionType != null && actionType != ActionType.AccessedAnyPageOnApp && actionType != ActionType.LandedOnApp) {
                            triggersRepository.removeEncryptedVisitorInfo(ongoingVisitorChatTriggered.triggerData?.actionType!!)
                        }
                    }
                }

                var debugInfo: DebugInfo? = null
                // An exception from the success handling is logged and not thrown, so the result
                // is still returned and the lock released.
                runCatching {
                    debugInfo = if (responseData == null) {
                        DebugInfo.OpenConversationNullResponse("The response of open conversation is null screen name: $screenName acknowledgement key: $acknowledgementKey")
                    } else if (responseData.id == null) {
                        DebugInfo.OpenConversationChatIdNull("The chat Id from response of open conversation is null screen name: $screenName acknowledgement key: $acknowledgementKey")
                    } else {
                        null
                    }
                    onNewChatSuccess(responseData, acknowledgementKey, isTriggeredChat, questionEntity, callback)
                }.onFailure { exception ->
                    LiveChatUtil.log(exception)
                    logDebugApi(DebugInfo.OpenConversationException(exception.message, exception.stackTraceToString()))
                }
                // Null-response and null-id diagnostics are logged after the success handler has
                // run.
                debugInfo?.let { logDebugApi(it) }
            } else {
                // On a failed response, only Audio conversations notify the callback here.
                if (conversationType == ConversationType.Audio && callback != null) {
                    callback.onFailure()
                }
                messagesLocalDataSource.updateStatusWithAcknowledgementKey(acknowledgementKey, Message.Type.Question, Message.Status.Failure)
            }

            // The result carries only the chat id from the response.
            val result = response.copy(data = response.data?.chatId).toSalesIQResult()
            SalesIQCache.clearOnGoingAddVisitRequestId()
            return result
        } finally {
            // This runs on every return path, including the early failures and exceptions from the
            // remote call.
            onGoingConversationMutualExclusionEntity.unlock()
        }
    }
}

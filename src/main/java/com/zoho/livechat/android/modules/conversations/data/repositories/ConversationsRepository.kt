/*
 * Opens, joins, leaves and misses conversations, and clears stale ones, by combining remote calls
 * with the local conversation table, the message store and the shared preference sources. Opening
 * a chat runs through startConversationInternal. It holds the shared conversation-and-message
 * mutex, waits for the WMS connection, checks that the visitor identifiers and a question exist,
 * calls the remote start endpoint and hands the response to onNewChatSuccess, which builds, stores
 * and announces the chat. Leaving a message as missed goes through leaveAsMissedConversation and
 * handleLeaveMessage. handleLeaveMessage takes the same mutex, as does updateConversation, so
 * these three write paths serialize with one another. SalesIQCache request markers and the
 * in-memory set of joined conversation ids are shared state: the markers are set and cleared
 * around requests, and the joined set makes repeat joins fail until
 * clearCachedJoinedConversationIds empties it.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

import android.annotation.SuppressLint
import android.app.Application

import com.google.gson.Gson
import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.CommonRemoteDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.inmemory.CommonPreferencesInMemoryDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.value
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource
import com.zoho.livechat.android.modules.conversations.data.remote.ConversationsRemoteDataSource
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.triggers.data.TriggersRepository
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.isGreaterThan
import com.zoho.salesiqembed.ktx.isNotNull
import com.zoho.salesiqembed.ktx.isNull
import java.util.ArrayList
import android.content.ContentValues
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.data.remote.entities.DebugInfo
import com.zoho.livechat.android.modules.conversations.data.local.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.remote.responses.MessageResponse
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.salesiqembed.ktx.fromJsonSafe
import com.zoho.salesiqembed.ktx.toLongOrZero
import kotlinx.coroutines.sync.withLock
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toRoomEntity
import com.zoho.salesiqembed.ktx.toIntOr
import com.zoho.salesiqembed.ktx.toIntOrZero
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import com.google.gson.JsonParser
import com.zoho.livechat.android.comm.LiveChatAdapter
import com.zoho.livechat.android.messaging.wms.common.WmsUtil
import com.zoho.livechat.android.modules.common.data.remote.responses.toSalesIQResult
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.salesiqembed.ktx.asJsonArraySafe
import com.zoho.salesiqembed.ktx.asJsonObjectSafe
import com.zoho.salesiqembed.ktx.asStringSafe
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import com.zoho.livechat.android.modules.common.domain.entities.Form.Message.Meta.InputCard.Type
import com.zoho.livechat.android.modules.common.result.toSalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.getValue
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.parser.DynamicVariableParser
import kotlinx.coroutines.flow.first
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.conversations.domain.entities.LeaveMessageResponse

internal class ConversationsRepository internal constructor(internal val application: Application) :
    BaseConversationsRepository {

    /**
     * Each data source held by lazy is resolved on first use, so constructing the repository
     * fetches none of them.
     */
    private val conversationsLocalDataSource by lazy { ConversationsLocalDataSource.getInstance(application) }

    private val conversationsRemoteDataSource by lazy { ConversationsRemoteDataSource.instance }

    internal val commonPreferencesLocalDataSource: CommonPreferencesLocalDataSource by lazy { CommonPreferencesLocalDataSource.getInstance(application) }

    /**
     * Unlike the lazy fields, this getter calls getInstance on every access. The joined ids,
     * visitor info and form state read here come from whatever instance that returns at the time.
     */
    private val commonPreferencesInMemoryDataSource: CommonPreferencesInMemoryDataSource
        get() = CommonPreferencesInMemoryDataSource.getInstance()

    internal val brandRepository: BrandRepository by lazy { BrandRepository.getInstance(application) }

    private val commonRemoteDataSource: CommonRemoteDataSource by lazy { CommonRemoteDataSource.getInstance(application) }

    internal val messagesRepository: MessagesRepository by lazy { MessagesRepository.getInstance(application) }

    internal val messagesLocalDataSource: MessagesLocalDataSource by lazy { MessagesLocalDataSource.getInstance(application) }

    private val triggersRepository: TriggersRepository by lazy { TriggersRepository.getInstance(application) }

    /**
     * Read from DataModule on each access, so every JSON conversion in this class uses the Gson
     * held there.
     */
    private val gson: Gson
        get() = DataModule.gson

    companion object {
        internal var instance: ConversationsRepository? = null
        internal var lock: Any = Any()

        /**
         * Creates the repository under the lock only when none is stored. Later calls return the
         * stored instance and ignore the application passed in.
         */
        internal fun getInstance(application: Application): ConversationsRepository {
            return synchronized(lock) {
                instance ?: ConversationsRepository(application).also {
                    instance = it
                }
            }
        }
    }

    /**
     * Removes five ongoing-context preference entries, but only when the given acknowledgement key
     * equals the stored ongoing-context key. A response for another conversation leaves them in
     * place. A null key matches when nothing is stored, because both sides are then null.
     */
    private fun clearOngoingContextData(acknowledgementKey: String?) {
        val key = PreferenceKey.OngoingConversationContextAcknowledgementKey
        if (acknowledgementKey == commonPreferencesLocalDataSource.getString(key.value).data) {
            LiveChatUtil.log("Clearing Ongoing Context Data")
            commonPreferencesLocalDataSource.remove(key.value)
            commonPreferencesLocalDataSource.remove(PreferenceKey.OngoingConversationContextRequestedMessages.value)
            commonPreferencesLocalDataSource.remove(PreferenceKey.OngoingConversationContextAppStatus.value)
            commonPreferencesLocalDataSource.remove(PreferenceKey.IsOngoingConversationContextAutoReplyOn.value)
            commonPreferencesLocalDataSource.remove(PreferenceKey.IsCampaignSuggestionsSubscribed.value)
        }
    }

    /**
     * Deletes conversation rows through the content resolver and, when shouldDeleteMessages is
     * set, their messages. The rows are selected by chat id, visitor id, or by excluding the
     * statuses in exceptionalStatusList. The result is the number of rows deleted.
     */
    private suspend fun deleteConversations(
        chatID: String? = null,
        visitorId: String? = null,
        shouldDeleteMessages: Boolean = true,
        exceptionalStatusList: Array<Int> = emptyArray()
    ): Int {
        // Filled before the delete runs. Once the rows are gone their ids can no longer be read,
        // but their messages still have to be removed.
        val existingConversationIds = ArrayList<Pair<String?, String?>>()
        if (shouldDeleteMessages) {
            if (chatID.isNull() && visitorId.isNull()) {
                // Used only when no id is given. It collects every conversation whose STATUS is
                // not 1, 5, 6 or 7, which are the same statuses clearConversationsExcept exempts
                // from deletion.
                val query =
                    "SELECT CHATID, VISITORID FROM SIQ_CONVERSATIONS WHERE (STATUS != '1' AND STATUS != '5' AND STATUS != '6' AND STATUS != '7')"
                getConversationIds(query, existingConversationIds)
            }
        }
        // Example: with exceptionalStatusList [1, 6, 5, 7] and no ids, the selection is "(STATUS
        // != ? AND STATUS != ? AND STATUS != ? AND STATUS != ?)" with arguments ["1","6","5","7"].
        // With both ids and no statuses, it is "(CHATID =? OR VISITORID =? )" with [chatID,
        // visitorId].
        val deletedCount = application.contentResolver.delete(
            ZohoLDContract.ChatConversation.contenturi,
            "${
                exceptionalStatusList.takeIf { it.isNotEmpty() }
                    ?.joinToString(" AND ") { "STATUS != ?" }
                    ?.let { "($it)" } ?: ""
            }${
                when {
                    chatID.isNotNull() && visitorId.isNotNull() -> {
                        "(CHATID =? OR VISITORID =? )"
                    }
                    chatID.isNotNull() -> {
                        "(CHATID =?)"
                    }
                    visitorId.isNotNull() -> {
                        "(VISITORID =?)"
                    }
                    else -> ""
                }
            }", when {
                // The argument array has to line up with the placeholders built above: one string
                // per exempt status first, then the ids in CHATID, VISITORID order.
                exceptionalStatusList.isNotEmpty() && chatID.isNull() && visitorId.isNull() -> {
                    exceptionalStatusList.map { it.toString() }.toTypedArray()
                }
                exceptionalStatusList.isNotEmpty() && chatID.isNotNull() && visitorId.isNotNull() -> {
                    (listOf(
                        *exceptionalStatusList.map { it.toString() }.toTypedArray(),
                        chatID,
                        visitorId
                    )).toTypedArray()
                }
                chatID.isNotNull() && visitorId.isNotNull() -> {
                    arrayOf(chatID, visitorId)
                }
                chatID.isNotNull() -> {
                    arrayOf(chatID)
                }
                visitorId.isNotNull() -> {
                    arrayOf(visitorId)
                }
                else -> {
                    // No placeholders were produced, so no selection arguments are passed.
                    null
                }
            }
        )
        if (shouldDeleteMessages) {
            when {
                // When an id is given, messages are removed only if a chat id exists. A visitor id
                // alone deletes the row but leaves its messages.
                chatID.isNotNull() || visitorId.isNotNull() -> {
                    chatID?.let { messagesRepository.deleteMessages(it, visitorId) }
                }
                else -> {
                    // Rows collected before the delete that have a null CHATID are skipped here.
                    existingConversationIds.forEach { conversationId ->
                        conversationId.first?.let {
                            messagesRepository.deleteMessages(
                                it,
                                conversationId.second
                            )
                        }
                    }
                }
            }
        }
        // Callers treat a count above zero as proof that something was deleted.
        return deletedCount
    }

    /**
     * Runs a raw SQL query and appends each row to the caller's list as a (CHATID, VISITORID)
     * pair, keeping anything already in the list. The query must select both columns, because
     * getColumnIndexOrThrow throws when either is missing.
     */
    @SuppressLint("Range")
    private fun getConversationIds(
        query: String,
        existingConversationIds: ArrayList<Pair<String?, String?>>
    ) {
        CursorUtility.executeRawQuery(query).apply {
            moveToFirst()
            // An empty result skips the loop. The do-while would otherwise read from a cursor that
            // has no current row.
            if (count.isGreaterThan(0)) {
                do {
                    existingConversationIds.add(
                        Pair(
                            getString(this.getColumnIndexOrThrow("CHATID")),
                            getString(this.getColumnIndexOrThrow("VISITORID"))
                        )
                    )
                } while (moveToNext())
            }
            // Closed after all rows are copied into plain string pairs, so nothing refers to the
            // cursor afterwards.
            close()
        }
    }

    /**
     * Names the entries whose value is null or prints as empty, joined with ", " and ending in a
     * full stop. For example, [(null,"screenName"), ("x","visitorWmsId"), ("","sessionId")] gives
     * "screenName, sessionId.". When no entry is missing, the result is just ".".
     */
    private fun List<Pair<*, String>>.getNullStrings(): String {
        val builder = StringBuilder()
        val nullStrings = filter {
            it.first.isNull() || it.first.toString().isEmpty()
        }
        return builder.append(nullStrings.joinToString(", ", "", ".") {
            it.second
        }).toString()
    }

    /**
     * Writes the local outcome of a successful leave-message request: it resolves the chat, adds a
     * MISSED_CHAT info message, links messages to the server ids, and rewrites the conversation
     * row with status 3 and the response times.
     */
    private suspend fun handleLeaveMessage(conversationResponse: ConversationResponse) {
        // The mutex is held for the whole update. withLock releases it even on the early return
        // below.
        MobilistenCoroutine.MutexLock.conversationAndMessage.withLock {
            clearOngoingContextData(conversationResponse.acknowledgementKey)
            // For a call, the row is built from the response and written with syncConversation.
            // Any other type is looked up by acknowledgement key and must already exist.
            val salesIQChat = if (conversationResponse.type == ConversationResponse.Type.Call) {
                val salesIQChat = SalesIQChat(
                    conversationResponse.acknowledgementKey,
                    conversationResponse.chatId,
                    conversationResponse.id,
                    conversationResponse.lastModifiedTime.toLongOrZero(),
                    1,
                    SalesIQChat.Type.Call
                )
                salesIQChat.deptid = conversationResponse.department?.id
                salesIQChat.departmentName = conversationResponse.department?.name
                salesIQChat.media = gson.fromJsonSafe(gson.toJson(conversationResponse.mediaData), SalesIQChat.Media::class.java)
                salesIQChat.chatLastInitiatedTime = conversationResponse.startTime?.toLongOrNull()
                salesIQChat.question = conversationResponse.question
                salesIQChat.lastmsgtime = conversationResponse.lastModifiedTime.toLongOrZero()
                // Optional display attributes registered in memory for this acknowledgement key.
                // Without them the call record has no extras.
                val attributes = commonPreferencesInMemoryDataSource.conversationAttributesList[conversationResponse.acknowledgementKey] as SalesIQConversationAttributes?
                salesIQChat.extras = attributes?.let {
                    val call = SalesIQChat.Extras.Call(it.name, it.additionalInfo, it.encodeDisplayPicture)
                    SalesIQChat.Extras(call)
                }
                CursorUtility.syncConversation(salesIQChat)
                salesIQChat
            } else {
                LiveChatUtil.getChatFromConvID(conversationResponse.acknowledgementKey)
            }
            // With no local chat there is nothing to update, so no info message and no row change
            // is written.
            if (salesIQChat == null) {
                return
            }
            // Places the info message 700 after the current server time. For example, a server
            // time of 1000 gives 1700 for the timestamp, create time and delivery time.
            val timestamp = LDChatConfig.getServerTime() + 7 * 100
            // Skipped when the response has no chat id, since the message row needs one. The
            // extras carry only the MISSED_CHAT type.
            conversationResponse.chatId?.let { chatId->
                messagesLocalDataSource.updateMessage(
                    MessageEntity(acknowledgementKey = conversationResponse.acknowledgementKey,
                        conversationId = conversationResponse.id,
                        chatId = chatId,
                        null,
                        null,
                        messageType = Message.Type.InfoMessage.stringValue,
                        messageStatus = Message.Status.Sent.ordinal,
                        timestamp = timestamp.toString(),
                        headers = "",
                        extras = gson.toJson(MessageResponse.Message(null, type = "MISSED_CHAT")),
                        time = MessageEntity.Time(
                            createTime = timestamp,
                            deliveryTime = timestamp,
                            readTime = -1
                        )
                    ), true
                )
            }
            // Links the stored messages of this acknowledgement key to the server's conversation
            // id, chat id and WMS chat id.
            messagesLocalDataSource.updateChatId(
                null,
                acknowledgementKey = conversationResponse.acknowledgementKey,
                conversationId = conversationResponse.id,
                chatId = conversationResponse.chatId,
                wmsChatId = conversationResponse.wmsChatId
            )

            //Update chatConversation table.
            val contentValues = ContentValues().apply {
                put("CHATID", conversationResponse.chatId)
                put("RCHATID", conversationResponse.wmsChatId)
                // Falls back to the current server time when the response has no modification
                // time.
                put("LMTIME", conversationResponse.lastModifiedTime ?: LDChatConfig.getServerTime())
                conversationResponse.missedTime?.let {
                    put("MISSED_TIME", it)
                }
                conversationResponse.startTime?.let {
                    put("LAST_INITIATED_TIME", it)
                }
                // The row gets STATUS 3, the same value onNewChatSuccess writes when the chat
                // state is 3.
                put("STATUS", 3)
                put("VISITORID", conversationResponse.id)
                put("CHATID", conversationResponse.chatId)
                put("VISITID", conversationResponse.referenceId)
                conversationResponse.endTime?.let {
                    put("END_TIME", it)
                }
            }
            // The row is matched by the chid of the chat resolved above, while CHATID in the
            // values is set from the response.
            application.contentResolver?.update(
                ZohoLDContract.ChatConversation.contenturi,
                contentValues,
                "CHATID=?",
                arrayOf(salesIQChat.chid)
            )
            // Marks the Question messages tied to the response id as Sent.
            messagesLocalDataSource.updateStatus(conversationResponse.id, Message.Type.Question, Message.Status.Sent)
        }
    }

    /**
     * Sends debug info only when a screen name is stored. Without one, the info is dropped without
     * any error.
     */
    private suspend fun logDebugApi(debugInfo: DebugInfo) {
        if (commonPreferencesLocalDataSource.getScreenName().isNotNull()) {
            commonRemoteDataSource.logDebugInfo(commonPreferencesLocalDataSource.getScreenName()!!, debugInfo)
        }
    }


    // ------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------

    // Handles the outcome of opening a new conversation: call start and queue handling,
    // building and syncing the chat record, and the final chat-open notification.
    private suspend fun onNewChatSuccess(
        conversationResponse: ConversationResponse?,
        acknowledgementKey: String,
        isTriggeredChat: Boolean,
        questionEntity: Message? = null,
        zsiqavStartCallListener: ZSIQAVStartCallListener?
    ) {
        // startConversationInternal passes the response even when it is null. This guard turns
        // that case into a no-op.
        if (conversationResponse == null) {
            return
        }

        // Runs before any call or chat handling, so context data for this key is gone by the time
        // listeners hear of the new chat.
        clearOngoingContextData(conversationResponse.acknowledgementKey)

        // Only call responses notify the call listener. A chat response goes straight to building
        // its local record.
        if (conversationResponse.type == ConversationResponse.Type.Call) {
            val media = conversationResponse.mediaData // this may be null

            // A call counts as connected only when there is no queue type and the media operation
            // is not Queue. Either one sends it to the queued branch.
            if (conversationResponse.queueType == null && conversationResponse.mediaData?.operation != MediaResponse.Operation.Queue) {
                // Call Connected
                if (media != null) {
                    if (conversationResponse.chatId != null) {
                        // The join is keyed by the response id, and a null id becomes an empty
                        // string. With media present, onSuccess is reported after the join request
                        // returns.
                        joinConversation(conversationResponse.chatId, conversationResponse.id.orEmpty())
                    }

                    zsiqavStartCallListener?.apply {
                        commonPreferencesLocalDataSource.getChannel()?.callConfigurations?.appName
                        application.applicationInfo?.labelRes?.let { application.getString(it) }
                        application.packageName
                        media.rtcpCredential?.clientOtp
                        media.rtcpCredential?.conferenceKey
                        media.rtcpCredential?.userId
                        media.mediaId
                        media.conversationId
                        media.recordingType
                        UrlUtil.getServiceUrl()!!
                        onSuccess()
                    }
                } else {
                    // A connected call without media is reported to the listener as failed.
                    zsiqavStartCallListener?.apply {
                        application.getString(R.string.call_state_failed)
                        onFailure()
                    }
                }
            } else {
                // Call Queued
                ZSIQAVCallHelper.updateUserData(conversationResponse.id, media?.mediaId)
                // The queue position is shown with at least two digits: DecimalFormat("00") turns
                // 3 into "03" and leaves 12 as "12". The second argument is the stored
                // CallsQueuePosition flag, and it is false when unset.
                zsiqavStartCallListener?.onQueued(
                    DecimalFormat("00").format(conversationResponse.currentPosition.toIntOr(1)),
                    commonPreferencesLocalDataSource.getBoolean(PreferenceKey.CallsQueuePosition.value).data == true
                )
            }
        }

        // Builds the call record the same way handleLeaveMessage does, except that the key comes
        // from the caller and a question supplied by the caller is stored as well.
        val newSessionChat =
            if (conversationResponse.type == ConversationResponse.Type.Call) {
                val chat = SalesIQChat(
                    acknowledgementKey,
                    conversationResponse.chatId,
                    conversationResponse.id,
                    conversationResponse.lastModifiedTime.toLongOrZero(),
                    1,
                    SalesIQChat.Type.Call
                )

                chat.deptid = conversationResponse.department?.id
                chat.departmentName = conversationResponse.department?.name
                chat.media =
                    gson.fromJsonSafe(gson.toJson(conversationResponse.mediaData), SalesIQChat.Media::class.java)
                chat.chatLastInitiatedTime = conversationResponse.startTime?.toLongOrNull()

                chat.question = conversationResponse.question

                chat.lastmsgtime = conversationResponse.lastModifiedTime.toLongOrZero()

                val attributesModel =
                    commonPreferencesInMemoryDataSource.conversationAttributesList[acknowledgementKey]

                chat.extras = if (attributesModel != null) SalesIQChat.Extras(
                    SalesIQChat.Extras.Call(
                        attributesModel.name,
                        attributesModel.additionalInfo,
                        attributesModel.encodeDisplayPicture
                    )
                ) else null

                CursorUtility.syncConversation(chat)

                // Stores the caller's question message with the visitor WMS id. Skipped when
                // either is missing.
                if (questionEntity != null && commonPreferencesLocalDataSource.getVisitorWmsId() != null) {
                    val questionRoom =
                        questionEntity.toRoomEntity(gson, commonPreferencesLocalDataSource.getVisitorWmsId()!!)
                    messagesLocalDataSource.updateMessage(questionRoom)
                }

                chat
            } else {
                LiveChatUtil.getChatFromConvID(acknowledgementKey)
            }

        // Chat status 3: refresh the brand status of the enabled components
        if (conversationResponse.chatStatus?.state == 3) {
            brandRepository.syncStatus(
                arrayListOf<BrandComponent>().apply {
                    if (LiveChatUtil.isChatEnabled()) {
                        add(BrandComponent.Chat)
                    }
                    if (ZSIQAVCallHelper.isCallsEnabled()) {
                        add(BrandComponent.Call)
                    }
                }
            )
        }

        // Only triggered chats that already have a chid drop their invite messages. The reconnect
        // sync is launched in the application scope, so this method does not wait for it.
        if (newSessionChat?.isTriggeredChat == true && newSessionChat.chid != null) {
            messagesLocalDataSource.deleteTriggerChatInviteMessagesIfAvailable(newSessionChat.convID)

            if (conversationResponse.chatId != null) {
                MobilistenCoroutine.applicationScope.launch {
                    syncReconnectedMessages(newSessionChat, acknowledgementKey, conversationResponse)
                }
            }
        }

        // Links messages to the server ids and marks the Question as sent before the conversation
        // row is updated.
        messagesLocalDataSource.updateChatId(
            null, acknowledgementKey, conversationResponse.id, conversationResponse.chatId,
            conversationResponse.wmsChatId
        )

        messagesLocalDataSource.updateStatus(
            conversationResponse.id,
            Message.Type.Question,
            Message.Status.Sent
        )

        val values = ContentValues()

        // The rest of the method, including the CHAT_OPEN event, needs a local chat. Without one
        // the method ends here.
        if (newSessionChat != null) {
            conversationResponse.department?.id?.let {
                values.put(
                    "DEPTID",
                    it
                )
            }
            conversationResponse.referenceId?.let {
                values.put(
                    "VISITID",
                    it
                )
            }
            conversationResponse.startTime?.let {
                values.put(
                    "LAST_INITIATED_TIME",
                    it
                )
            }
            conversationResponse.endTime?.let { values.put("END_TIME", it) }
            conversationResponse.missedTime?.let {
                values.put(
                    "MISSED_TIME",
                    it
                )
            }

            // Falls back to the current server time when the response has no modification time.
            val lmTime = conversationResponse.lastModifiedTime ?: LDChatConfig.getServerTime()
            values.put("LMTIME", lmTime)

            // The chat id, WMS chat id, visitor id and status are written only when the response
            // start time is newer than the latest stored conversation time for that chat id. For
            // example, a start time of 1700 against a stored 1500 writes them. 1500 against 1700
            // keeps the row's current values and logs the fallback.
            if (conversationResponse.chatId != null && conversationResponse.startTime.toLongOrZero()
                    .compareTo(conversationsLocalDataSource.getLatestConversationTime(conversationResponse.chatId).data.toLongOrZero()) > 0
            ) {
                values.put("CHATID", conversationResponse.chatId)

                values.put("RCHATID", conversationResponse.wmsChatId)

                values.put("RCHATID", conversationResponse.wmsChatId)

                values.put("VISITORID", conversationResponse.id)
                // Chat state 3 stores STATUS 3 and resets the attender, unread count, timers and
                // queue fields. The brand sync is launched separately and does not block this
                // update.
                if (conversationResponse.chatStatus?.state == 3) {
                    MobilistenCoroutine.applicationScope.launch {
                        brandRepository.syncStatus(
                            arrayListOf<BrandComponent>().apply {
                                if (LiveChatUtil.isChatEnabled()) {
                                    add(BrandComponent.Chat)
                                }
                                if (ZSIQAVCallHelper.isCallsEnabled()) {
                                    add(BrandComponent.Call)
                                }
                            }
                        )
                    }
                    values.put("STATUS", 3)
                    values.put("ATTENDER_ID", "")
                    values.put("ATTENDER", "")
                    values.put("ATTENDER_IMGKEY", "")
                    values.put("ATTENDER_EMAIL", "")
                    values.put("UNREAD_COUNT", 0)
                    values.put("TIMER_START_TIME", 0)
                    values.put("TIMER_END_TIME", 0)
                    values.put("QUEUEPOSITION", -1)
                    values.put("QUEUE_END_TIME", -1)
                    values.put("QUEUE_START_TIME", -1)
                    values.put("SHOW_QUEUE", 0)
                } else {
                    // Any other state stores STATUS 5 for a triggered chat and 1 otherwise.
                    values.put(
                        "STATUS",
                        if (isTriggeredChat) {
                            5
                        } else {
                            1
                        }
                    )
                }
            } else {
                LiveChatUtil.log("NewConversationFallback")
            }

            // Calls read the SDK waiting time from the channel's call configuration; chats read
            // the chat waiting time.
            val waitingTime = if (conversationResponse.type == ConversationResponse.Type.Call) {
                commonPreferencesLocalDataSource.getChannel()?.callConfigurations?.sdkWaitingTime.toIntOrZero()
            } else {
                LiveChatUtil.getChatWaitingTime().toIntOrZero()
            }

            // The waiting timer starts only when there is no queue type and the waiting time is
            // positive. A waiting time of 0 leaves the column unset.
            if (conversationResponse.queueType.isNull() && waitingTime > 0) {
                values.put("WAITING_TIMER_START_TIME", LDChatConfig.getServerTime())
            }

            // This row is matched by CONVID, the acknowledgement key, whereas handleLeaveMessage
            // matches by CHATID.
            application.contentResolver?.update(
                ZohoLDContract.ChatConversation.contenturi,
                values,
                "CONVID=?",
                arrayOf(acknowledgementKey)
            )

            // The comparison uses the chid before it is replaced below. An open chat screen
            // showing this conversation is moved to the response's chat id.
            if (DeviceConfig.getChatUILive() && DeviceConfig.getLiveChatID() == newSessionChat.chid) {
                DeviceConfig.setChatUILive(true, conversationResponse.chatId)
            }

            // Because && binds tighter than ||, queue details are stored in any of these cases:
            // the module is chat_queue and a queue type exists; the queue type is chat or call in
            // any letter case; or the media operation is Queue. A null queue type fails both
            // equals checks.
            if (conversationResponse.queueType != null && conversationResponse.module?.equals(
                    "chat_queue",
                    true
                ) == true || conversationResponse.queueType.equals("chat", true) || conversationResponse.queueType.equals("call", true) ||
                conversationResponse.mediaData?.operation == MediaResponse.Operation.Queue
            ) {
                if (conversationResponse.chatId != null) {
                    conversationsLocalDataSource.updateChatQueueDetails(
                        conversationResponse.chatId,
                        conversationResponse.currentPosition,
                        conversationResponse.averageResponseTime,
                    )
                }
            }

            // Skipped for a chat whose status is 2. Otherwise the in-memory chid is replaced with
            // the response's chat id, so the listeners below see the new id.
            if (newSessionChat.status != 2) {
                messagesLocalDataSource.updateChatId(
                    null,
                    acknowledgementKey,
                    conversationResponse.id,
                    conversationResponse.chatId,
                    conversationResponse.wmsChatId,
                )
                newSessionChat.chid = conversationResponse.chatId
                messagesLocalDataSource.updateStatus(
                    conversationResponse.id,
                    Message.Type.Question,
                    Message.Status.Sent
                )
            }

            // When multiple chats are disabled, a pending trigger chat is deleted once this
            // conversation opens.
            if (LiveChatUtil.isMultipleChatsDisabled() && LiveChatUtil.isTriggerChatAvailable()) {
                LiveChatUtil.deleteTriggerChat()
            }

            // QUEUE_POSITION is raised only for a call whose queue position is above zero.
            if (with (newSessionChat) { type == SalesIQChat.Type.Call && queuePosition > 0 }) {
                LiveChatUtil.triggerChatListener("QUEUE_POSITION", newSessionChat)
            }

            if(conversationResponse.chatId == null) {
                newSessionChat.lastMessage = newSessionChat.lastMessage
            } else {
                // Uses the newest stored message for the response's chat id when one maps to a
                // domain message, and keeps the existing last message otherwise.
                newSessionChat.lastMessage =
                    messagesLocalDataSource.getLastMessageWithChatId(conversationResponse.chatId).data?.toDomainEntity(
                        application,
                        gson
                    )
                        ?: newSessionChat.lastMessage
            }

            // CHAT_OPEN is raised last, after the row and the in-memory chat have been updated
            // from the response.
            LiveChatUtil.triggerChatListener("CHAT_OPEN", newSessionChat)
        }
    }

    /**
     * Opens a conversation with the server and returns its chat id. It checks connectivity and
     * required data, reshapes trigger parameters, calls the remote start endpoint and passes the
     * response to onNewChatSuccess. Failure paths either mark the local question as Failure or
     * report the duplicate conversation.
     */
    private suspend fun startConversationInternal(
        acknowledgementKey: String,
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
        val onGoingConversationMutualExclusionEntity = MobilistenCoroutine.MutexLock.conversationAndMessage

        // Locked and unlocked by hand rather than through withLock. The finally block releases the
        // mutex on every return and on any exception, including one thrown by JSON parsing.
        onGoingConversationMutualExclusionEntity.lock()

        try {
            // When the connection is down, the method waits for it. If it still fails, the
            // question is marked Failure and the listener is told before returning.
            if (!LiveChatAdapter.isWmsConnectionLive()) {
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
            // A question passed in by the caller wins. Otherwise the stored Question sent under
            // this acknowledgement key is read.
            val questionMessage = questionEntity ?: getQuestion(acknowledgementKey, null)

            // A local chat for this key that already has a visitor id means the conversation was
            // created before.
            val ongoingVisitorChatTriggered = LiveChatUtil.getChatWithAnyId(acknowledgementKey)
            LiveChatUtil.log("DuplicateChatsTest ${SalesIQCache.getOnGoingAddVisitRequestId()} ${ongoingVisitorChatTriggered?.visitorid}")

            // Any one of these stops the request: another add-visit request is pending, the
            // conversation already exists, the screen name, visitor WMS id or app id is missing,
            // or neither source supplies question text.
            if (SalesIQCache.getOnGoingAddVisitRequestId() != null || ongoingVisitorChatTriggered?.visitorid != null ||
                screenName == null || visitorWmsId == null || appId == null || (questionMessage?.content == null && questionText == null)) {
                // The pending-request message is used only when both the pending id and an
                // existing visitor id are set. Every other case lists the missing values through
                // getNullStrings.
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
                // Cleared on every rejected request, so a later start is not blocked by a stale
                // marker.
                SalesIQCache.clearOnGoingAddVisitRequestId()
                // A duplicate retries the chat's unsent messages and logs a duplicate attempt.
                // Missing data marks the question Failure and logs the missing fields.
                if (ongoingVisitorChatTriggered?.visitorid != null) {
                    trySendingUnsentMessages(acknowledgementKey, ongoingVisitorChatTriggered)
                    logDebugApi(DebugInfo.TriedToCreateDuplicateConversation(errorMessage))
                } else {
                    messagesLocalDataSource.updateStatusWithAcknowledgementKey(acknowledgementKey, Message.Type.Question, Message.Status.Failure)
                    logDebugApi(DebugInfo.InSufficientDataForOpenConversation(errorMessage))
                }
                callback?.onFailure()
                // A duplicate returns the ConversationAlreadyCreated error code. Missing data
                // returns a plain failure carrying the message.
                return if (ongoingVisitorChatTriggered?.visitorid != null) {
                    SalesIQResult.failure(SalesIQResult.Error("Conversation already created", SalesIQError.Conversations.ConversationAlreadyCreated.code))
                } else {
                    SalesIQResult.failure(Throwable(errorMessage))
                }
            }

            SalesIQCache.setOnGoingNewConversationRequestId(acknowledgementKey)

            // The stored question's content wins, then the passed text, then an empty string. The
            // guard above ensures at least one of the first two exists.
            val question: String = questionMessage?.content ?: questionText ?: ""

            // Without a stored question id, the current server time is used as the id.
            val questionId: String = questionMessage?.id ?: LDChatConfig.getServerTime().toString()

            // Defaults to true both when the preference is unset and when the read returns no
            // data.
            val isLoggerEnabled =
                commonPreferencesLocalDataSource.getBoolean(PreferenceKey.IsLoggerEnabled.value, true)
                    .data ?: true

            val sessionId = commonPreferencesLocalDataSource.getSessionId()

            val avuid = commonPreferencesLocalDataSource.getAVUID()
            val cvuid = commonPreferencesLocalDataSource.getCVUID()

            val siqVisitorName = commonPreferencesLocalDataSource.getVisitorName()

            val siqVisitorEmail = commonPreferencesLocalDataSource.getVisitorEmail()

            val siqVisitorContactNumber = commonPreferencesLocalDataSource.getVisitorPhone()

            // For chats, a non-empty attender email is used. Otherwise the operator email held in
            // memory is sent.
            val emailAddressName = if (conversationType == ConversationType.Chat && !attenderEmail.isNullOrEmpty()) attenderEmail else commonPreferencesInMemoryDataSource.getChatOperatorEmail()

            // The attender id is only sent for triggered chats
            val triggeredAttenderId = if (conversationType == ConversationType.Chat && isTriggeredChat) attenderId else null

            val zldp = commonPreferencesLocalDataSource.getZldp()

            val zldt = commonPreferencesLocalDataSource.getZldt()

            // An empty visitor info map is sent as null rather than as an empty JSON object.
            val visitorInfo = if (commonPreferencesInMemoryDataSource.getVisitorInfo().isEmpty()) null else gson.toJson(commonPreferencesInMemoryDataSource.getVisitorInfo())
            val visitorLocation = commonPreferencesInMemoryDataSource.getSiqVisitorLocation()
            val quoteEntity = questionMessage?.respondedMessage?.let { gson.toJsonTree(it) }
            // Any type other than Chat uses the call waiting time.
            val waitingTimeConfig = if (conversationType == ConversationType.Chat) commonPreferencesInMemoryDataSource.getChatWaitingTime() else commonPreferencesInMemoryDataSource.getCallWaitingTime()
            // May be null when the read returns no data.
            val isSubscribedToCampaignSuggestions = commonPreferencesLocalDataSource.getBoolean(
                "is_campaign_suggestions_subscribed", false
            ).data
            // The encrypted trigger payload, when the existing chat came from a trigger.
            val resourceInfo = ongoingVisitorChatTriggered?.triggerData?.encryptedObject
            // Stored vtsParams are parsed and sent unchanged. Only when they are absent are the
            // trigger params reshaped. JsonParser throws on malformed JSON, and the exception
            // leaves the method after the finally block runs.
            val vtsParams = ongoingVisitorChatTriggered?.triggerData?.vtsParams?.let { JsonParser.parseString(it) } ?: ongoingVisitorChatTriggered?.triggerData?.params?.let { params ->
                JsonParser.parseString(params).asJsonObjectSafe()?.apply {
                    // Maps the trigger params to the keys used when opening a conversation
                    if (!has("msglist")) {
                        get("msg_list")?.asJsonArraySafe()?.let { messageList ->
                            add("msglist", messageList)
                            // Only renamed when msg_list holds an array; otherwise the key stays
                            // as it is.
                            remove("msg_list")
                        }
                    }
                    get("attender")?.asJsonObjectSafe()?.entrySet()?.forEach { (key, value) ->
                        add(key, value)
                    }
                    // The trigger delay is sent as the time property.
                    ongoingVisitorChatTriggered?.triggerData?.delay?.let { delay ->
                        addProperty("time", delay.toLong())
                    }
                    // A bot trigger gets botid from a non-empty attender string, plus the
                    // BOT_MESSAGE mode and module and the stored lsid.
                    if (has("isBot")) {
                        get("attender").asStringSafe().takeIf { botId -> botId.isNotNullAndEmpty() }?.let { botId ->
                            addProperty("botid", botId)
                        }
                        addProperty("mode", "BOT_MESSAGE")
                        addProperty("module", "BOT_MESSAGE")
                        addProperty("lsid", commonPreferencesLocalDataSource.getLsid())
                    } else {
                        // For example, {"value":"Welcome","sender_name":"A"} becomes
                        // {"message":"Welcome","triggername":"Welcome","sendername":"A"}.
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

            // Every value gathered above is passed in one call. A null screen name, visitor WMS id
            // or app id cannot reach here, because the guard has already returned.
            val response = conversationsRemoteDataSource.startConversation(screenName, appId, visitorWmsId, question, acknowledgementKey, questionId, departmentId, conversationType, isLoggerEnabled, isTriggeredChat, isBot, sessionId, avuid, cvuid, siqVisitorName, siqVisitorEmail, siqVisitorContactNumber, emailAddressName, triggeredAttenderId, zldp, zldt, pageTitle, visitorInfo, quoteEntity, waitingTimeConfig, visitorLocation, isSubscribedToCampaignSuggestions, resourceInfo, vtsParams)

            if (response.isSuccess) {
                val responseData = response.data
                // The stored encrypted visitor info for this action is removed only when it equals
                // what was sent, except for the AccessedAnyPageOnApp and LandedOnApp actions,
                // which keep theirs.
                if (ongoingVisitorChatTriggered?.triggerData?.actionType != null) {
                    val encryptedVisitorInfo = triggersRepository.getEncryptedVisitorInfo(ongoingVisitorChatTriggered.triggerData?.actionType!!).data?.second
                    if (encryptedVisitorInfo != null && ongoingVisitorChatTriggered.triggerData?.encryptedObject == encryptedVisitorInfo) {
                        val actionType = ongoingVisitorChatTriggered.triggerData?.actionType
                        if (actionType != null && actionType != ActionType.AccessedAnyPageOnApp && actionType != ActionType.LandedOnApp) {
                            triggersRepository.removeEncryptedVisitorInfo(ongoingVisitorChatTriggered.triggerData?.actionType!!)
                        }
                    }
                }

                var debugInfo: DebugInfo? = null
                // Exceptions while storing the response are logged and reported as debug info.
                // They do not change the returned result, which still reflects the remote
                // response.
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
                // A null response or a response without an id is reported after onNewChatSuccess
                // has run.
                debugInfo?.let { logDebugApi(it) }
            } else {
                // Only Audio conversations notify the listener of a failed request. The question
                // is marked Failure for every type.
                if (conversationType == ConversationType.Audio && callback != null) {
                    callback.onFailure()
                }
                messagesLocalDataSource.updateStatusWithAcknowledgementKey(acknowledgementKey, Message.Type.Question, Message.Status.Failure)
            }

            // The returned data is reduced to the response's chat id, so callers get null when the
            // response had none.
            val result = response.copy(data = response.data?.chatId).toSalesIQResult()
            // Runs on both the success and failure paths of the remote call.
            SalesIQCache.clearOnGoingAddVisitRequestId()
            return result
        } finally {
            onGoingConversationMutualExclusionEntity.unlock()
        }
    }

    /**
     * Lets joinConversation contact the server again for ids it had already joined.
     */
    override fun clearCachedJoinedConversationIds(): SalesIQResult<Unit> {
        commonPreferencesInMemoryDataSource.joinedConversationIds.clear()
        return SalesIQResult.success(Unit)
    }

    /**
     * With an empty list, deletes every row except those with STATUS 1, 6, 5 or 7. Otherwise it
     * deletes only rows with STATUS 2, 3 or 4 whose chat id is not in the given list. The result
     * tells whether any row was deleted.
     */
    override suspend fun clearConversationsExcept(availableConversationIds: List<String>): SalesIQResult<Boolean> {
        return if (availableConversationIds.isEmpty()) {
            SalesIQResult.success(deleteConversations(exceptionalStatusList = arrayOf(1, 6, 5, 7)) > 0)
        } else {
            val conversationIdsToDelete = arrayListOf<Pair<String?, String?>>()

            getConversationIds(
                query = "SELECT CHATID, VISITORID FROM SIQ_CONVERSATIONS WHERE (STATUS = '2' OR STATUS = '4' OR STATUS = '3')",
                existingConversationIds = conversationIdsToDelete
            )

            // Rows whose CHATID appears in the server's list are kept. A row with a null CHATID
            // cannot match and is deleted.
            conversationIdsToDelete.removeAll { availableConversationIds.contains(it.first) }

            var isDeleted = false

            conversationIdsToDelete.forEach {
                // The delete call comes before || so it runs for every pair. Putting isDeleted
                // first would skip the remaining deletes after the first success.
                isDeleted = deleteConversations(chatID = it.first, visitorId = it.second) > 0 || isDeleted
            }

            SalesIQResult.success(isDeleted)
        }
    }

    override fun getAvailableFormInputData(fieldType: Type): SalesIQResult<String?> {
        val value: String? = when (fieldType) {
            // An anonymous visitor name is not offered as form input and yields null.
            Type.VisitorName -> commonPreferencesLocalDataSource.getVisitorName().let { if (!LiveChatUtil.isAnnonVisitorbyName(it)) it else null }
            Type.VisitorEmail -> commonPreferencesLocalDataSource.getVisitorEmail()
            Type.VisitorPhone -> commonPreferencesLocalDataSource.getVisitorPhone()
            else -> null
        }

        // A field type other than name, email or phone produces a successful result holding null.
        return runCatching {
            return@runCatching value
        }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()
    }

    override fun getChatComponentPreference(
        preferenceKey: PreferenceKey,
        defaultValue: Boolean
    ): SalesIQResult<Boolean> {
        return runCatching {
            // The default value is returned when no preference is held in memory for this key.
            return@runCatching commonPreferencesInMemoryDataSource.getChatComponentPreference(key = preferenceKey.getValue()) ?: defaultValue
        }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()
    }

    override fun getFlowMessage(
        chatId: String,
        type: GetFlowMessageUseCase.Type
    ): SalesIQResult<String?> {
        return SalesIQResult.success(
            when(type) {
                // An empty or missing waiting message falls back to the default string resource. A
                // message containing "%" is passed through DynamicVariableParser for this chat id.
                GetFlowMessageUseCase.Type.WaitingMessage -> {
                    commonPreferencesLocalDataSource.getWaitingMessage()
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            if (it.contains("%")) DynamicVariableParser.getParsedString(chatId, it)
                            else it
                        }
                        ?: application.getString(R.string.livechat_operator_waiting_response)

                }
            }
        )
    }

    /**
     * Returns the stored Question message sent under this acknowledgement key, optionally narrowed
     * to a chat id, as a domain message.
     */
    suspend fun getQuestion(
        acknowledgementKey: String,
        chatId: String?
    ): Message? {

        val messageEntityResult = messagesLocalDataSource.getMessages(
            sentBy = acknowledgementKey,
            chid = chatId,
            messageType = Message.Type.Question
        )

        return if (messageEntityResult.isSuccess) {
            // Takes the first emission of the message flow and the first Question in it. A failed
            // read or an empty list yields null.
            messageEntityResult.data?.first()
                ?.firstOrNull()
                ?.toDomainEntity(application = application, gson = gson)
        } else {
            null
        }
    }

    override fun getLatestConversationTime(chatId: String): SalesIQResult<Long> {
        return conversationsLocalDataSource.getLatestConversationTime(chatId)
    }

    /**
     * The request is keyed by conversationId, which is also the value recorded in the joined set
     * and passed to handleError.
     */
    override suspend fun joinConversation(
        chatId: String,
        conversationId: String
    ): SalesIQResult<Unit> {
        val screenName = commonPreferencesLocalDataSource.getScreenName()
        val visitorWmsId = commonPreferencesLocalDataSource.getVisitorWmsId()
        val sessionId = commonPreferencesLocalDataSource.getSessionId()

        val isJoinedConversation =
            commonPreferencesInMemoryDataSource.joinedConversationIds.contains(conversationId)

        // An id already in the joined set fails without a network call. Missing preferences are
        // logged as debug info and fail with the list of missing names.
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
                val nullStrings = nullCheckValuesMap.getNullStrings()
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

        // Only a successful join is remembered, so a failed join can be retried.
        if (joinResponse.isSuccess) {
            val salesIQResult = joinResponse.data as Unit?

            commonPreferencesInMemoryDataSource.joinedConversationIds.apply {
                add(conversationId)
            }
        }

        // A failure without an error body still reaches handleError, using the fallback code -1.
        if (!joinResponse.isSuccess) {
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

    /**
     * Sends a leave-message request for a conversation that was not picked up, then records the
     * result locally through handleLeaveMessage. It returns the chat id the server assigned along
     * with the success flag.
     */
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
        // The last entry in the first emission of reopen questions for this key and chat.
        val reopenQuestionEntity = reopenQuestion.data?.first()?.lastOrNull()

        // The question is only looked up when there is no reopen question
        val messageEntityTemp = reopenQuestionEntity ?: messagesLocalDataSource.getMessages(
            acknowledgementKey,
            chatId,
            Message.Type.Question
        ).data?.first()?.lastOrNull()

        // A missing screen name, visitor WMS id or message id fails before any request and clears
        // the pending add-visit marker.
        if (screenName == null || visitorWmsId == null || messageEntityTemp?.messageId.isNullOrEmpty()) {
            SalesIQCache.clearOnGoingAddVisitRequestId()
            var errorLog = "The following variable(s) must not be null for /leavemessage: "

            errorLog += (
                listOf(
                    screenName to "screenName",
                    visitorWmsId to "visitorWmsId",
                    messageEntityTemp?.messageId to "messageId"
                )
            ).getNullStrings()
            return SalesIQResult.failure(Throwable(errorLog))
        }
        // Not null here, because the guard above returns when the message id is null or empty.
        val messageId: String = messageEntityTemp?.messageId!!
        val visitorName = commonPreferencesLocalDataSource.getVisitorName()
        val visitorEmail = commonPreferencesLocalDataSource.getVisitorEmail()
        val visitorPhone = commonPreferencesLocalDataSource.getVisitorPhone()
        val avUid = commonPreferencesLocalDataSource.getAVUID()
        val cvuid = commonPreferencesLocalDataSource.getCVUID()
        val zldt =
            commonPreferencesLocalDataSource.getZldt()

        val visitorInfo =
            commonPreferencesInMemoryDataSource.getVisitorInfo()
                .takeIf { it.isNotEmpty() }
        // When visitor info is empty, Gson serializes the null to the string "null".
        val customerDetails = this@ConversationsRepository.gson.toJson(visitorInfo)
        // Sent as null when the subscription flag was never stored, so an unset flag differs from
        // an explicit false.
        val updatesSubscription =
            if (commonPreferencesLocalDataSource.contains("is_campaign_suggestions_subscribed").data == true) {
                commonPreferencesLocalDataSource.getBoolean("is_campaign_suggestions_subscribed", false).data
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

        // Shadows the parameter so the server's chat id can replace it.
        var chatId = chatId
        if (msResponse.isSuccess) {
            msResponse.data?.let { response ->
                handleLeaveMessage(response)
                // The response's chat id replaces the caller's when present, so the returned
                // LeaveMessageResponse carries the server chat id.
                chatId = response.chatId ?: chatId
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

            // The add-visit marker is cleared on failure as well as on success.
            SalesIQCache.clearOnGoingAddVisitRequestId()
        }

        val leaveMessageResponse = LeaveMessageResponse(chatId, false, msResponse.isSuccess)

        // A success wraps the response. A failure keeps the server's message and code when an
        // error exists, and otherwise uses a generic message.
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

    override suspend fun loadDraftWithAvailableInputData(chatId: String): SalesIQResult<Unit> {
        // Fails when no form message is current or it has no input card type.
        val type = commonPreferencesInMemoryDataSource
            .getCurrentFormMessage()
            ?.let { it.meta?.inputCard?.type }
            ?: return SalesIQResult.failure(Throwable("Form is null"))
        // Prefills the draft with the stored name, email or phone for that field type, or clears
        // it when none applies.
        conversationsLocalDataSource.saveDraft(
            chatId = chatId,
            unsentMessage = getAvailableFormInputData(fieldType = type).data
        )
        return SalesIQResult.success()
    }

    /**
     * Reports the conversation as missed to the server, keeping its id in the ongoing-missed set
     * while the request runs.
     */
    override suspend fun missConversation(conversationId: String, isCancelledCall: Boolean): SalesIQResult<Unit> {
        // Marks the conversation as being missed while the request is in flight
        SalesIQCache.instance.ongoingMissedConversationId.addIfAbsent(conversationId)
        // The marker is removed when the remote call returns, whatever its result, and the
        // response data is replaced with Unit.
        return conversationsRemoteDataSource.missConversation(
            portalId = commonPreferencesLocalDataSource.getScreenName()!!,
            chatId = conversationId,
            isCancelledCall = isCancelledCall
        ).also {
            SalesIQCache.instance.ongoingMissedConversationId.remove(conversationId)
        }.copy(Unit).toSalesIQResult()
    }

    override suspend fun saveDraftMessage(chatId: String, message: String?): SalesIQResult<Unit> = 
        conversationsLocalDataSource.saveDraft(chatId, message)

    /**
     * Saving a null draft clears the stored draft for this chat.
     */
    fun removeDraft(chatId: String): SalesIQResult<Unit> = conversationsLocalDataSource.saveDraft(chatId, null)

    /**
     * Delegates to startConversationInternal and drops the chat id. A success becomes Unit; a
     * failure carries no data, so it is passed through by cast.
     */
    override suspend fun startConversation(acknowledgementKey: String,
                                           question: String?,
                                           departmentId: String,
                                           conversationType: ConversationType,
                                           isTriggeredChat: Boolean,
                                           isBot: Boolean,
                                           pageTitle: String?,
                                           attenderEmail: String?,
                                           attenderId: String?,
                                           questionEntity: @JvmSuppressWildcards Message?,
                                           zsiqavStartCallListener: ZSIQAVStartCallListener?): SalesIQResult<Unit> = 
        startConversationInternal(
            acknowledgementKey = acknowledgementKey,
            questionText = question,
            departmentId = departmentId,
            conversationType = conversationType,
            isTriggeredChat = isTriggeredChat,
            isBot = isBot,
            attenderId = attenderId,
            attenderEmail = attenderEmail,
            pageTitle = pageTitle,
            questionEntity = questionEntity,
            callback = zsiqavStartCallListener
        ).let { result ->
            @Suppress("UNCHECKED_CAST")
            if (result.isSuccess) result.copy(Unit) else result as SalesIQResult<Unit>
        }

    override suspend fun syncConversation(salesIQChat: SalesIQChat): SalesIQResult<Unit> = conversationsLocalDataSource.sync(salesIQChat)

    /**
     * Changes only the in-memory preference; nothing is written to local storage here.
     */
    override fun updateChatComponentPreference(preferenceKey: PreferenceKey, value: Boolean): SalesIQResult<Unit> =
        runCatching {
            commonPreferencesInMemoryDataSource.setChatComponentPreference(preferenceKey.getValue(), value)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()

    override suspend fun updateConversation(
        chatId: String,
        unreadCount: Int?,
        timerStartTime: Long?,
        timerEndTime: Long?,
        extras: SalesIQChat.Extras?
    ): SalesIQResult<Unit> {
        // Takes the same mutex as startConversationInternal and handleLeaveMessage, so this update
        // never runs in the middle of theirs.
        return MobilistenCoroutine.MutexLock.conversationAndMessage.withLock {
            conversationsLocalDataSource.updateConversation(
                chatId = chatId,
                unreadCount = unreadCount,
                timerStartTime = timerStartTime,
                timerEndTime =  timerEndTime,
                extras = extras
            )
        }
    }

    override fun updateLatestConversationTime(chatId: String, time: Long): SalesIQResult<Unit> =
        conversationsLocalDataSource.updateLatestConversationTime(chatId, time)
}

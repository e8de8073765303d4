package com.zoho.livechat.android.modules.conversations.data.repositories

import android.app.Application
import android.content.ContentValues
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.value
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toRoomEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.fromJsonSafe
import com.zoho.salesiqembed.ktx.isNull
import com.zoho.salesiqembed.ktx.toIntOr
import com.zoho.salesiqembed.ktx.toIntOrZero
import com.zoho.salesiqembed.ktx.toLongOrZero
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener
import java.text.DecimalFormat
import kotlinx.coroutines.launch

internal class ConversationsRepository private constructor(private val application: Application) :
    BaseConversationsRepository {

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
        // A null response returns before any context data is cleared.
        if (conversationResponse == null) {
            return
        }

        clearOngoingContextData(conversationResponse.acknowledgementKey)

        if (conversationResponse.type == ConversationResponse.Type.Call) {
            val media = conversationResponse.mediaData // this may be null

            // The call counts as connected only when there is no queue type and the media
            // operation is not Queue. Either signal alone routes to the queued branch.
            if (conversationResponse.queueType == null && conversationResponse.mediaData?.operation != MediaResponse.Operation.Queue) {
                // Call Connected
                if (media != null) {
                    if (conversationResponse.chatId != null) {
                        joinConversation(conversationResponse.chatId, conversationResponse.id)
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
                    zsiqavStartCallListener?.apply {
                        application.getString(R.string.call_state_failed)
                        onFailure()
                    }
                }
            } else {
                // Call Queued
                ZSIQAVCallHelper.updateUserData(conversationResponse.id, media?.mediaId)
                // The position is zero-padded to two digits: 7 gives "07", 123 stays "123", and a
                // missing or unparsable position falls back to 1, giving "01".
                zsiqavStartCallListener?.onQueued(
                    DecimalFormat("00").format(conversationResponse.currentPosition.toIntOr(1)),
                    commonPreferencesLocalDataSource.getBoolean(PreferenceKey.CallsQueuePosition.value).data == true
                )
            }
        }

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
                // The response media is converted through JSON so that fields with matching names
                // carry over into SalesIQChat.Media.
                chat.media =
                    gson.fromJsonSafe(gson.toJson(conversationResponse.mediaData), SalesIQChat.Media::class.java)
                // A non-numeric start time leaves this null, unlike lastmsgtime, which falls back
                // to zero.
                chat.chatLastInitiatedTime = conversationResponse.startTime?.toLongOrNull()

                chat.question = conversationResponse.question

                chat.lastmsgtime = conversationResponse.lastModifiedTime.toLongOrZero()

                val attributesModel =
                    commonPreferencesInMemoryDataSource.getConversationAttributesList()[acknowledgementKey]

                // Extras are set only when in-memory attributes exist for this acknowledgement
                // key. Otherwise any existing extras are cleared to null.
                chat.extras = if (attributesModel != null) SalesIQChat.Extras(
                    SalesIQChat.Extras.Call(
                        attributesModel.name,
                        attributesModel.additionalInfo,
                        attributesModel.encodeDisplayPicture
                    )
                ) else null

                CursorUtility.syncConversation(chat)

                // The question message is stored only when both the question and the visitor WMS
                // id are present.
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

        // The sync is launched in the application scope, so it can still be running after this
        // function returns.
        if (newSessionChat?.isTriggeredChat == true && newSessionChat.chid != null) {
            messagesLocalDataSource.deleteTriggerChatInviteMessagesIfAvailable(newSessionChat.convID)

            if (conversationResponse.chatId != null) {
                MobilistenCoroutine.applicationScope.launch {
                    syncConversation(newSessionChat, acknowledgementKey, conversationResponse)
                }
            }
        }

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

        // Column updates and the listener events below run only when a local chat exists. For
        // non-call responses, that chat comes from a lookup by acknowledgement key.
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

            // When the response has no last-modified time, the current server time is used
            // instead.
            val lmTime = conversationResponse.lastModifiedTime ?: LDChatConfig.getServerTime()
            values.put("LMTIME", lmTime)

            // CHATID, RCHATID and VISITORID are written only when the response's start time is
            // strictly newer than the latest stored time for that chat. A missing value on either
            // side counts as zero, so a response with no start time always falls back. For
            // example, 1700 against a stored 1600 writes the columns, while equal times do not.
            if (conversationResponse.chatId != null && conversationResponse.startTime.toLongOrZero()
                    .compareTo(conversationsLocalDataSource.getLatestConversationTime(conversationResponse.chatId).data.toLongOrZero()) > 0
            ) {
                values.put("CHATID", conversationResponse.chatId)

                values.put("RCHATID", conversationResponse.wmsChatId)

                values.put("RCHATID", conversationResponse.wmsChatId)

                values.put("VISITORID", conversationResponse.id)
                // This repeats the brand sync asynchronously, limited to the case where the chat
                // columns are actually written.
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
                    // A triggered chat gets status 5 and any other chat gets status 1. Status 3 is
                    // written only on the branch above, together with cleared attender, timer and
                    // queue fields.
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

            val waitingTime = if (conversationResponse.type == ConversationResponse.Type.Call) {
                commonPreferencesLocalDataSource.getChannel()?.callConfigurations?.sdkWaitingTime.toIntOrZero()
            } else {
                LiveChatUtil.getChatWaitingTime().toIntOrZero()
            }

            // The waiting timer starts only for conversations that are not queued and have a
            // positive waiting time. A missing or unparsable configured time becomes 0, so no
            // timer starts.
            if (conversationResponse.queueType.isNull() && waitingTime > 0) {
                values.put("WAITING_TIMER_START_TIME", LDChatConfig.getServerTime())
            }

            // The update targets the row whose CONVID equals the acknowledgement key passed in,
            // not the key inside the response.
            application.contentResolver?.update(
                ZohoLDContract.ChatConversation.contenturi,
                values,
                "CONVID=?",
                arrayOf(acknowledgementKey)
            )

            // This compares against the chat's old chid, so it must run before chid is replaced
            // with the response's chatId below. The open chat UI is then rebound to the new chat
            // id.
            if (DeviceConfig.getChatUILive() && DeviceConfig.getLiveChatID() == newSessionChat.chid) {
                DeviceConfig.setChatUILive(true, conversationResponse.chatId)
            }

            // && binds tighter than ||, so the module check applies only when queueType is set.
            // The "chat" and "call" comparisons stand alone, and a null queueType simply compares
            // false.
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

            if (LiveChatUtil.isMultipleChatsDisabled() && LiveChatUtil.isTriggerChatAvailable()) {
                LiveChatUtil.deleteTriggerChat()
            }

            // The queue position event fires only for calls with a positive queue position.
            if (with (newSessionChat) { type == SalesIQChat.Type.Call && queuePosition > 0 }) {
                LiveChatUtil.triggerChatListener("QUEUE_POSITION", newSessionChat)
            }

            if(conversationResponse.chatId == null) {
                newSessionChat.lastMessage = newSessionChat.lastMessage
            } else {
                // The latest stored message for the chat id is preferred, and the existing last
                // message is kept when none is found.
                newSessionChat.lastMessage =
                    messagesLocalDataSource.getLastMessageWithChatId(conversationResponse.chatId).data?.toDomainEntity(
                        application,
                        gson
                    )
                        ?: newSessionChat.lastMessage
            }

            // CHAT_OPEN fires last, after the row update and the last-message refresh, so
            // listeners receive the updated chat.
            LiveChatUtil.triggerChatListener("CHAT_OPEN", newSessionChat)
        }
    }
}

package com.zoho.livechat.android.modules.conversations.data.repositories

import android.app.Application
import android.content.ContentValues
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.data.remote.entities.DebugInfo
import com.zoho.livechat.android.modules.conversations.data.local.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.remote.responses.MessageResponse
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.fromJsonSafe
import com.zoho.salesiqembed.ktx.toLongOrZero
import com.zoho.salesiqembed.ktx.isNotNull
import kotlinx.coroutines.sync.withLock

internal class ConversationsRepository private constructor(internal val application: Application) : BaseConversationsRepository {

    companion object {

        private val lock = Any()
        private var instance: ConversationsRepository? = null

        /**
         * The first Application passed creates the instance; later calls return it whatever
         * argument they pass.
         */
        internal fun getInstance(application: Application): ConversationsRepository {
            synchronized(lock) {
                return instance ?: ConversationsRepository(application).also { instance = it }
            }
        }
    }

    private suspend fun handleLeaveMessage(conversationResponse: ConversationResponse) {
        // The whole handler holds the shared conversation and message mutex, so clearing context,
        // syncing the chat, inserting the info message and updating the table are not interleaved
        // with other holders of that lock.
        MobilistenCoroutine.MutexLock.conversationAndMessage.withLock {
            clearOngoingContextData(conversationResponse.acknowledgementKey)
            // Call responses build and sync a fresh chat from the response; other types reuse the
            // chat already stored under the acknowledgement key.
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
                // Extras stay null when no attributes are cached for this acknowledgement key.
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
            // When no chat exists for the acknowledgement key, the handler stops here, after the
            // ongoing context data was already cleared, and nothing else is written.
            if (salesIQChat == null) {
                return
            }
            // Server time plus 700, for example 1000 becomes 1700, used as both create and
            // delivery time of the info message.
            val timestamp = LDChatConfig.getServerTime() + 7 * 100
            // The missed-chat info message is written only when the response carries a chatId.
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
                // Falls back to the current server time when the response has no last modified
                // time.
                put("LMTIME", conversationResponse.lastModifiedTime ?: LDChatConfig.getServerTime())
                conversationResponse.missedTime?.let {
                    put("MISSED_TIME", it)
                }
                conversationResponse.startTime?.let {
                    put("LAST_INITIATED_TIME", it)
                }
                put("STATUS", 3)
                put("VISITORID", conversationResponse.id)
                put("CHATID", conversationResponse.chatId)
                put("VISITID", conversationResponse.referenceId)
                conversationResponse.endTime?.let {
                    put("END_TIME", it)
                }
            }
            // The row is matched by the stored chat's chid, not by the response chatId, so a row
            // whose CHATID changes in this update is still found.
            application.contentResolver?.update(
                ZohoLDContract.ChatConversation.contenturi,
                contentValues,
                "CHATID=?",
                arrayOf(salesIQChat.chid)
            )
            // Question messages of this conversation are marked as sent.
            messagesLocalDataSource.updateStatus(conversationResponse.id, Message.Type.Question, Message.Status.Sent)
        }
    }

    private suspend fun logDebugApi(debugInfo: DebugInfo) {
        // Debug info is sent only when a screen name is stored.
        if (commonPreferencesLocalDataSource.getScreenName().isNotNull()) {
            commonRemoteDataSource.logDebugInfo(commonPreferencesLocalDataSource.getScreenName()!!, debugInfo)
        }
    }
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource (chat SDK, not served): the stored chat messages, kept in memory like the conversations of CursorUtility.
package com.zoho.livechat.android.modules.messages.data.local

import android.app.Application
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class MessagesLocalDataSource private constructor() {
    private val messages = mutableListOf<MessageEntity>()

    /** Stores the row, replacing the one with the same acknowledgement key, chat and type. */
    @Synchronized
    fun updateMessage(entity: MessageEntity, replace: Boolean = false) {
        val index = messages.indexOfFirst {
            it.acknowledgementKey == entity.acknowledgementKey && it.chatId == entity.chatId && it.messageType == entity.messageType &&
                (it.messageId == entity.messageId || replace)
        }
        if (index >= 0) messages[index] = entity else messages.add(entity)
    }

    /** Gives the rows of the conversation (found by acknowledgement key or conversation id, or by their old chat id) their chat ids. */
    @Synchronized
    fun updateChatId(oldChatId: String?, acknowledgementKey: String?, conversationId: String?, chatId: String?, wmsChatId: String?) {
        messages.replaceAll {
            val matches = (oldChatId != null && it.chatId == oldChatId) ||
                (acknowledgementKey != null && it.acknowledgementKey == acknowledgementKey) ||
                (conversationId != null && it.conversationId == conversationId)
            if (matches) it.copy(conversationId = conversationId ?: it.conversationId, chatId = chatId ?: it.chatId, wmsChatId = wmsChatId ?: it.wmsChatId) else it
        }
    }

    @Synchronized
    fun updateStatus(conversationId: String?, type: Message.Type, status: Message.Status) {
        messages.replaceAll { if (it.conversationId == conversationId && it.messageType == type.stringValue) it.copy(messageStatus = status.ordinal) else it }
    }

    @Synchronized
    fun updateStatusWithAcknowledgementKey(acknowledgementKey: String?, type: Message.Type, status: Message.Status) {
        messages.replaceAll { if (it.acknowledgementKey == acknowledgementKey && it.messageType == type.stringValue) it.copy(messageStatus = status.ordinal) else it }
    }

    /** Drops the trigger's chat-invite rows of the conversation. */
    @Synchronized
    fun deleteTriggerChatInviteMessagesIfAvailable(conversationId: String?) {
        messages.removeAll { it.conversationId == conversationId && it.messageType == Message.Type.InfoMessage.stringValue && it.extras?.contains("CHAT_INVITE") == true }
    }

    @Synchronized
    fun getLastMessageWithChatId(chatId: String?): SalesIQResult<MessageEntity?> =
        SalesIQResult.success(messages.filter { it.chatId == chatId }.maxByOrNull { it.time.createTime })

    /** The rows of that type sent under the acknowledgement key in the chat, oldest first. */
    @Synchronized
    fun getMessages(sentBy: String?, chid: String?, messageType: Message.Type): SalesIQResult<Flow<List<MessageEntity>>> =
        SalesIQResult.success(flowOf(messages.filter {
            it.acknowledgementKey == sentBy && (chid == null || it.chatId == chid) && it.messageType == messageType.stringValue
        }.sortedBy { it.time.createTime }))

    /** Replaces the row of that chat and message id with [entity], when one is given. */
    @Synchronized
    fun updateMessage(entity: MessageEntity?, chatId: String?, messageId: String?) {
        val index = messages.indexOfFirst { it.chatId == chatId && it.messageId == messageId }
        if (entity != null && index >= 0) messages[index] = entity
    }

    /** How many of the conversation's rows in the chat are typing indicators still shown. */
    @Synchronized
    fun getTypingMessagesCount(acknowledgementKey: String?, chatId: String?): SalesIQResult<Long> =
        SalesIQResult.success(messages.count { it.acknowledgementKey == acknowledgementKey && it.chatId == chatId && it.isTyping }.toLong())

    @Synchronized
    fun getMessagesOfChat(chatId: String?): List<MessageEntity> = messages.filter { it.chatId == chatId }

    @Synchronized
    fun deleteMessage(chatId: String?, messageId: String?) {
        messages.removeAll { it.chatId == chatId && it.messageId == messageId }
    }

    @Synchronized
    fun deleteMessages(chatId: String?, messageType: String) {
        messages.removeAll { it.chatId == chatId && it.messageType == messageType }
    }

    companion object {
        @Volatile
        private var instance: MessagesLocalDataSource? = null

        @JvmStatic
        fun getInstance(application: Application): MessagesLocalDataSource =
            instance ?: synchronized(this) { instance ?: MessagesLocalDataSource().also { instance = it } }
    }
}

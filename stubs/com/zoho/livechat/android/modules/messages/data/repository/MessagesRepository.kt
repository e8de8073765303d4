// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository (chat SDK, not served): the one instance per application;
// messages are read and deleted in MessagesLocalDataSource, and a transcript sync, which needs the chat service, answers that it is not reachable.
package com.zoho.livechat.android.modules.messages.data.repository

import android.app.Application
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import com.zoho.livechat.android.provider.CursorUtility

class MessagesRepository private constructor(private val application: Application) {
    private val messagesLocalDataSource by lazy { MessagesLocalDataSource.getInstance(application) }

    /** Deletes the stored messages of the chat. */
    fun deleteMessages(chatId: String, visitorId: String?): SalesIQResult<Unit> {
        messagesLocalDataSource.getMessagesOfChat(chatId).forEach { messagesLocalDataSource.deleteMessage(chatId, it.messageId) }
        return SalesIQResult.success(Unit)
    }

    /** The last stored message of each stored chat. */
    fun getLastMessages(): SalesIQResult<List<Message>> = SalesIQResult.success(
        CursorUtility.getChats().mapNotNull { chat ->
            messagesLocalDataSource.getLastMessageWithChatId(chat.chid).data?.toDomainEntity(application, DataModule.gson)
        }
    )

    suspend fun syncMessagesTranscript(
        acknowledgementKey: String?, conversationId: String?, chatId: String?, wmsChatId: String?, fromTime: Long?, toTime: Long?,
        limit: Int?, isFirstPage: Boolean, syncType: SyncMessagesTranscriptUseCase.MessageSyncType, isLastPage: Boolean,
    ): SalesIQResult<Unit> = SalesIQResult.failure(IllegalStateException("The chat service is not reachable"))

    companion object {
        @Volatile
        private var instance: MessagesRepository? = null

        fun getInstance(application: Application): MessagesRepository =
            instance ?: synchronized(this) { instance ?: MessagesRepository(application).also { instance = it } }
    }
}

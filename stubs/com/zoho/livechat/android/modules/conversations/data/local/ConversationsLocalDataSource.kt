// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource (chat SDK, not served):
// the stored conversations, read and written in CursorUtility's conversation store (the SDK's database is not here).
package com.zoho.livechat.android.modules.conversations.data.local

import android.app.Application
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.utils.LiveChatUtil

class ConversationsLocalDataSource private constructor() {

    private fun chat(chatId: String): SalesIQChat? = CursorUtility.getChats().firstOrNull { it.chid == chatId }

    private fun update(chatId: String, block: (SalesIQChat) -> Unit): SalesIQResult<Unit> {
        val chat = chat(chatId) ?: return SalesIQResult.failure(IllegalStateException("No conversation $chatId is stored"))
        block(chat)
        CursorUtility.syncConversation(chat)
        return SalesIQResult.success(Unit)
    }

    /** The stored conversation whose conversation (visitor) id is [conversationId]. */
    fun getChatFromConversationId(conversationId: String?): SalesIQChat? =
        conversationId?.let { id -> CursorUtility.getChats().firstOrNull { it.visitorid == id } }

    fun sync(salesIQChat: SalesIQChat): SalesIQResult<Unit> {
        CursorUtility.syncConversation(salesIQChat)
        return SalesIQResult.success(Unit)
    }

    fun saveDraft(chatId: String, unsentMessage: String?): SalesIQResult<Unit> = update(chatId) { it.draft = unsentMessage }

    /** The time the conversation was last started, 0 when it has none. */
    fun getLatestConversationTime(chatId: String): SalesIQResult<Long> =
        chat(chatId)?.let { SalesIQResult.success(it.chatLastInitiatedTime ?: 0L) }
            ?: SalesIQResult.failure(IllegalStateException("No conversation $chatId is stored"))

    fun updateLatestConversationTime(chatId: String, time: Long): SalesIQResult<Unit> =
        update(chatId) { it.chatLastInitiatedTime = time }

    /** Only the given values change. */
    fun updateConversation(
        chatId: String,
        unreadCount: Int?,
        timerStartTime: Long?,
        timerEndTime: Long?,
        extras: SalesIQChat.Extras?
    ): SalesIQResult<Unit> = update(chatId) { chat ->
        unreadCount?.let { chat.unreadCount = it }
        timerStartTime?.let { chat.timerStartTime = it }
        timerEndTime?.let { chat.timerEndTime = it }
        extras?.let { chat.extras = it }
    }

    /** The queue position, and a queue that started now and ends after the average response time (seconds). */
    fun updateChatQueueDetails(chatId: String, currentPosition: Int?, averageResponseTime: Long?): SalesIQResult<Unit> =
        update(chatId) { chat ->
            val now = LDChatConfig.getServerTime()
            chat.queuePosition = currentPosition ?: -1
            chat.queueStartTime = now
            chat.queueEndTime = now + (averageResponseTime ?: 0L) * 1000
        }

    /** The chat service's error codes are not known here: the error is logged. */
    fun handleError(chatId: String, errorCode: Int): SalesIQResult<Unit> {
        LiveChatUtil.log("Conversation $chatId: error $errorCode")
        return SalesIQResult.success(Unit)
    }

    companion object {
        private val instance = ConversationsLocalDataSource()

        @JvmStatic
        fun getInstance(application: Application): ConversationsLocalDataSource = instance

        @JvmStatic
        fun getInstance(): ConversationsLocalDataSource = instance
    }
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.ui.ChatViewModel (chat SDK, not served): the chat window's messages, kept in
// MessagesLocalDataSource and shown through a StateFlow; a new conversation is taken by the chat service stand-in (it names the chat and its
// visitor, its question marked sent), and so is a later text message (kept as sent); whatever else would go to Zoho's chat servers (join,
// read receipts, attachments, syncing, logs) reaches no server and changes nothing.
// Where the screen's code names one member several ways, its callers are pointed at one name: messages (getMessages(), messages(),
// messagesStateFlow, m()), addMessage (insertMessage, addLocalMessage, addMessageBlocking, the static ChatViewModel.addMessage(vm, m)),
// getLastMessage (getMessage, fetchMessage), fetchQuestion (getQuestionMessage), updateConversationDetails (setCurrentChat),
// syncedMessageData (getSyncedMessageData()).
package com.zoho.livechat.android.modules.messages.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.modules.conversations.ui.invokeStartChatCallback
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toRoomEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import messaging.MessagesUseCase
import java.io.File
import java.util.UUID

class ChatViewModel(application: Application) : AndroidViewModel(application) {
    private val localDataSource = MessagesLocalDataSource.getInstance(application)
    private val messagesFlow = MutableStateFlow<List<Message>>(emptyList())
    /** The chat whose messages are shown. */
    var currentChatId: String? = null
        private set

    /** The shown chat's messages, newest first. */
    val messages: StateFlow<List<Message>> = messagesFlow

    /** Which ends of the chat's transcript were synced with the server. */
    val syncedMessageData = MutableStateFlow(SyncedMessageData())

    /** Upload progress of attachments; nothing uploads here. */
    val messagesProgress: Lazy<Flow<List<MessageProgress>>> = lazy { emptyFlow() }

    val messagesUseCase: Lazy<MessagesUseCase> = lazy { MessagesUseCase(localDataSource) }

    val getFlowMessageUseCase: Lazy<GetFlowMessageUseCase> = lazy { GetFlowMessageUseCase(ConversationsRepository.getInstance(application)) }

    /** The unique id of the message the visitor replies to, and the text of the message being edited. */
    val replyMessageUId = MutableStateFlow<String?>(null)
    val originalMessageContent = MutableStateFlow<String?>(null)

    /** Set while a request to open a chat waits for its answer. */
    var isChatOpeningApiInProgress: Boolean = false

    /** Told the shown chat's messages each time they change, for the screen's fourth update path. */
    var uiCallback: ((List<Message>) -> Unit)? = null

    data class SyncedMessageData(val isTopSyncCompleted: Boolean? = null, val isBottomSyncCompleted: Boolean = false, val moreDataAvailable: Boolean = false)

    enum class MessageSyncType { Top, Bottom, Reconnection, LoadMore }

    /** Shows the stored messages of the chat. */
    fun fetchMessages(conversationId: String?, chatId: String?) {
        currentChatId = chatId
        refresh()
    }

    fun getLastMessage(chatId: String?): Message? = messagesOf(chatId).firstOrNull()

    /** The chat's question, the visitor's first message. */
    fun fetchQuestion(chatId: String?): Message? = messagesOf(chatId).lastOrNull { it.messageType == Message.Type.Question }

    /** Messages that other senders sent and the visitor has not read. */
    fun getUnreadMessages(chatId: String?): List<Message> = messagesOf(chatId).filter { !it.isRead && it.sender != LiveChatUtil.getAnnonID() }

    /** Read receipts go to the chat server: none was taken, so every message stays unread there. */
    fun readMessages(messages: List<Message>): List<Message> = messages

    fun readAllPendingVisitorMessages(chatId: String?, conversationId: String?) {
    }

    fun readMessageInServer(visitorId: String, messageUniqueId: String?) {
    }

    fun join(chatId: String?, visitorId: String?) {
    }

    /** An ended chat's feedback cards are taken out. */
    fun deleteFeedbackCardsIfExpired(chatId: String) {
        localDataSource.deleteMessages(chatId, Message.Type.Feedback.stringValue)
        refresh()
    }

    /** Whether every message of the department's form has arrived: no chat service sends form messages, so none are awaited. */
    fun isAllFormMessagesReceived(departmentId: String?): Boolean = true

    /** Hands the opened chat to the caller's start-chat callback kept under the key (ConversationsHelper.invokeStartChatCallback). */
    fun invokeStartChatCallbackAsync(acknowledgementKey: String) {
        viewModelScope.launch {
            LiveChatUtil.getChatWithAnyId(acknowledgementKey)?.let { LiveChatUtil.getVisitorChatObject(it) }?.let {
                com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper.invokeStartChatCallback(
                    acknowledgementKey, com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult.success(it))
            }
        }
    }

    /**
     * The chat service stand-in takes the conversation: it gives the stored chat a chat id and a visitor id in place of its placeholder,
     * and its question (the visitor's first message) is marked sent; the conversation stays stored, waiting for an operator (no reply is made up).
     */
    fun startNewConversation(
        conversationId: String?, departmentId: String, status: Int, attenderEmail: String?, attenderId: String?, isBotAttender: Boolean,
    ): SalesIQResult<Unit> {
        LiveChatUtil.getChatFromConvID(conversationId)?.takeIf { it.visitorid == null }?.let { chat ->
            val chatId = UUID.randomUUID().toString()
            CursorUtility.deleteConversation(null, null, chat.chid, false, false)
            if (currentChatId == chat.chid) currentChatId = chatId
            chat.chid = chatId
            chat.visitorid = UUID.randomUUID().toString()
            CursorUtility.syncConversation(chat)
            localDataSource.updateChatId(null, conversationId, conversationId, chatId, null)
        }
        localDataSource.updateStatus(conversationId, Message.Type.Question, Message.Status.Sent)
        localDataSource.updateStatusWithAcknowledgementKey(conversationId, Message.Type.Question, Message.Status.Sent)
        refresh()
        return SalesIQResult.success(Unit)
    }

    /** A chat not started yet keeps its question as a draft: it is shown as the chat's message. */
    fun loadDraftIntoConversation() {
        refresh()
    }

    /** Ends the reply or edit that was under way. */
    fun resetMessageActionState() {
        replyMessageUId.value = null
        originalMessageContent.value = null
    }

    /** The shown chat's latest message that the visitor did not send. */
    fun getLastOperatorMessage(callback: (Message?) -> Unit) {
        callback(messages.value.firstOrNull { it.sender != LiveChatUtil.getAnnonID() })
    }

    fun deleteMessages(chatId: String?, type: Message.Type) {
        localDataSource.deleteMessages(chatId, type.stringValue)
        refresh()
    }

    fun deleteMessage(chatId: String?, messageId: String?, isFailedMessage: Boolean = false) {
        localDataSource.deleteMessage(chatId, messageId)
        refresh()
    }

    /** Leaving a chat as missed is asked of the chat server, which is not reachable. */
    fun leaveAsMissedConversation(chatId: String?, conversationId: String?, departmentId: String, question: String?, pageTitle: String?) {
    }

    /** Deleting a sent message is asked of the chat server, which is not reachable. */
    fun deleteMessageFromRemote(conversationId: String?, messageUniqueId: String?): SalesIQResult<Unit> =
        SalesIQResult.failure(SalesIQResult.Error("The chat service is not reachable", null))

    /** Sending again goes to the chat server, which is not reachable: the message stays failed (not for its size). */
    fun retrySendingMessage(chatId: String?, messageId: String?, onResult: (Boolean) -> Unit) {
        onResult(false)
    }

    fun endChatTimer(chatId: String?) {
        CursorUtility.endChatTimerAsync(chatId)
    }

    /** The feedback dialog is not shown again once the chat holds the visitor's feedback (a guess at the rule). */
    fun shouldSkipFeedbackDialog(): Boolean = messages.value.any { it.messageType == Message.Type.Feedback }

    /** Stores the message in its chat and shows it when that chat is shown. */
    fun addMessage(message: Message) {
        localDataSource.updateMessage(message.toRoomEntity(DataModule.gson, message.sender.orEmpty()))
        refresh()
    }

    /** Stores the screen's own messages (the pre-chat greeting and form) in their chats; [syncId] names the batch (a guess: nothing here reads it). */
    fun syncMessagesAsync(syncId: Long, messages: List<Message>) {
        messages.forEach { addMessage(it) }
    }

    fun updateMessageStatus(chatId: String?, messageId: String?, status: Message.Status) {
        messagesOf(chatId).firstOrNull { it.id == messageId }?.let { addMessage(it.copy(status = status)) }
    }

    /** The chat service stand-in takes the message: it is kept in its chat as sent (no reply is made up). */
    fun sendMessage(
        conversationId: String?, chatId: String?, visitorId: String, text: String?, type: Message.Type, messageId: String?,
        attachment: Message.Attachment?, extras: Message.Extras?, respondedMessage: Message.RespondedMessage?,
    ): SalesIQResult<Unit> {
        val time = messageId?.toLongOrNull() ?: System.currentTimeMillis()
        val message = messagesOf(chatId).firstOrNull { it.id == messageId } ?: Message.create(conversationId, visitorId, chatId, type,
            Message.Status.Sent, time, null, text, time, time, LiveChatUtil.getAnnonID(), LiveChatUtil.getVisitorName(), respondedMessage)
        addMessage(message.copy(status = Message.Status.Sent, attachment = attachment ?: message.attachment, extras = extras ?: message.extras))
        return SalesIQResult.success(Unit)
    }

    /** The upload goes to the chat server, which is not reachable: the attachment's message is kept as failed. */
    fun sendAttachment(
        conversationId: String?, url: String?, chid: String?, key: String?, type: Message.Type, time: String,
        attachment: Message.Attachment, extras: Message.Extras, value: File, largeFile: Boolean,
    ) {
        addMessage(Message(
            id = time, acknowledgementKey = conversationId, chatId = chid, messageType = type, status = Message.Status.Failure,
            uniqueID = time, clientMessageId = time, content = null, attachment = attachment, extras = extras,
            serverTime = time.toLong(), clientTime = time.toLong(), sender = url, displayName = null, senderName = null, conversationId = conversationId,
        ))
    }

    /** The broadcast's chat became the shown one. */
    fun updateConversationDetails(conversationId: String?, chatId: String?) {
        currentChatId = chatId
        refresh()
    }

    /** Older messages of the chat: every stored one is already shown, and none is asked of the chat server. */
    fun loadMessages(
        convid: String?, visitorid: String?, chid: String?, rchatid: String?, loadmoreTime: Long?,
        isSystemTerminatedChat: Boolean, apiCallRequired: Boolean, messageSyncType: MessageSyncType,
    ) {
        currentChatId = chid
        refresh()
    }

    /** The transcript comes from the chat server: nothing new arrives, the stored messages stay shown. */
    fun syncMessages(
        conversationId: String?, visitorId: String?, chatId: String?, wmsChatId: String?, fromTime: Long? = null,
        status: Boolean, isReconnection: Boolean, syncType: MessageSyncType,
    ) {
        currentChatId = chatId
        refresh()
    }

    /** A reopened chat's feedback goes to the chat server, which is not reachable: nothing changes. */
    fun sendFeedback(chatId: String, type: Message.Type) {
    }

    fun sendLog(logs: List<String>, visitorId: String, conversationId: String?, chatId: String): SalesIQResult<Unit> =
        SalesIQResult.failure(SalesIQResult.Error("The chat service is not reachable", null))

    private fun messagesOf(chatId: String?): List<Message> =
        localDataSource.getMessagesOfChat(chatId).map { it.toDomainEntity(getApplication(), DataModule.gson) }.sortedByDescending { it.clientTime }

    private fun refresh() {
        messagesFlow.value = messagesOf(currentChatId)
        uiCallback?.invoke(messagesFlow.value)
    }
}

/*
 * Gives UI code one entry point for conversation actions: it lazily builds the shared repositories
 * and use-case wrappers, then calls repository methods through those wrappers. The clear and join
 * operations run on the application coroutine scope, and clearing and refreshing report back
 * through local broadcasts with action "receivelivechat" and a "message" extra. Each use-case lazy
 * calls conversationsRepository(), so the first use of any of them also creates the shared
 * repository. The object also holds mutable waiting-chat state for its callers.
 */
package com.zoho.livechat.android.modules.conversations.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository
import com.zoho.livechat.android.modules.conversations.data.local.WaitingChatDetails
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.MobilistenInitProvider
import conversationusecases.ClearCachedJoinedConversationIds
import conversationusecases.ClearConversations
import conversationusecases.DraftMessageLoader
import conversationusecases.JoinConversation
import conversationusecases.LatestConversationTimeMessage
import conversationusecases.UpdateLatestConversationTimeMessage
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import messageusecases.GetLastMessage
import scopes.ApplicationScope

internal object ConversationsUtil {
    // Shared repository instance, created once under the repository's lock
    private val conversationsRepository by lazy {
        // The !! throws if the provider has no application yet, so first use must come after SDK
        // initialization.
        val application = MobilistenInitProvider.getApplication()!!
        synchronized(ConversationsRepository.lock) {
            // Reuses an instance already stored in the companion; otherwise it stores the new one
            // so later lookups share it.
            ConversationsRepository.instance ?: ConversationsRepository(application).also {
                ConversationsRepository.instance = it
            }
        }
    }
    /**
     * Like the repository above, it needs the application to be available on first access.
     */
    private val messagesRepository by lazy { MessagesRepository.getInstance(MobilistenInitProvider.getApplication()!!) }
    private val loadDraftMessageIntoConversationFromForms by lazy {
        DraftMessageLoader(conversationsRepository())
    }

    private val joinConversation by lazy {
        JoinConversation(conversationsRepository())
    }

    private val clearCachedJoinedConversationIds by lazy {
        ClearCachedJoinedConversationIds(conversationsRepository())
    }

    private val clearConversations by lazy {
        ClearConversations(conversationsRepository())
    }

    private val getLastMessage by lazy {
        GetLastMessage(messagesRepository)
    }

    private val getLatestConversationTimeMessage by lazy {
        LatestConversationTimeMessage(conversationsRepository())
    }

    private val updateLatestConversationTimeMessage by lazy {
        UpdateLatestConversationTimeMessage(conversationsRepository())
    }

    /**
     * The use-case lazies call this accessor, which forces the repository lazy.
     */
    private fun conversationsRepository(): ConversationsRepository {
        return conversationsRepository
    }

    fun clearConversationsExcept(availableIds: ArrayList<String>) {
        // The call returns at once, before clearing finishes.
        ApplicationScope.scope.launch {
            val result = clearConversations.conversationsRepository.clearConversationsExcept(availableIds)
            // Listeners are told to revalidate only when the call succeeded and its data is true.
            if (result.isSuccess && result.data as Boolean) {
                val intent = Intent("receivelivechat")
                intent.putExtra("message", "validate_conversation_for_deletion")
                LocalBroadcastManager.getInstance(MobilistenInitProvider.getApplication()!!)
                    .sendBroadcast(intent)
            }
        }
    }

    @JvmStatic
    fun getLastMessageMappedConversations(chats: ArrayList<SalesIQChat>) =
        runBlocking {
            val messages = getLastMessage.messagesRepository.getLastMessages().data as List<Message>?
            chats.map { chat ->
                messages?.firstOrNull { chat.chid == it.chatId }?.let { chat.setLastMessage(it) }
                chat
            }
        }

    /**
     * These are plain mutable fields with no locking here.
     */
    var isPending = false
    var waitingChatDetails: WaitingChatDetails? = null
    var previousWaitingChatDetails: WaitingChatDetails? = null

    fun join(
        chatId: String,
        conversationId: String,
    ) {
        // The join runs in the background, so callers get no result or failure from it.
        ApplicationScope.scope.launch {
            joinConversation.conversationsRepository.joinConversation(chatId, conversationId)
        }
    }

    fun refreshChat(chatId: String) {
        // The draft is removed before the refresh broadcast is sent.
        loadDraftMessageIntoConversationFromForms.conversationsRepository.removeDraft(chatId)
        val intent = Intent("receivelivechat")
        intent.putExtra("message", "refreshchat")
        intent.putExtra("chid", chatId)
        LocalBroadcastManager.getInstance(MobilistenInitProvider.getApplication()!!)
            .sendBroadcast(intent)
    }
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper (chat SDK, not served): maps stored chats to conversations and
// sends the chat screens' refresh broadcast; no chat window opens, as no chat service answers.
package com.zoho.livechat.android.modules.conversations.ui

import android.app.Activity
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.provider.MobilistenInitProvider
import kotlinx.coroutines.CoroutineScope

object ConversationsHelper {

    /** Each chat keeps the last message stored on it; the most recent first. */
    fun getLastMessageMappedConversations(chats: ArrayList<SalesIQChat>): List<SalesIQChat> =
        chats.sortedByDescending { it.lastmsgtime }

    fun mapToSalesIQConversation(chat: SalesIQChat): SalesIQConversation =
        SalesIQConversation(chat.convID, chat.question, chat.departmentName, chat.status, chat.unreadCount, chat.lastMessage)

    fun sendRefreshBroadCast(chatId: String?) {
        val intent = Intent("receivelivechat")
        intent.putExtra("message", "refreshchat")
        intent.putExtra("chid", chatId)
        LocalBroadcastManager.getInstance(MobilistenInitProvider.getApplication()!!).sendBroadcast(intent)
    }

    /** No bot of the chat service is reachable: the window stays closed and the caller gets the error. */
    fun openChatWindowIfBotAvailable(
        customActionName: String,
        acknowledgementKey: String,
        hasCustomChatId: Boolean,
        departmentName: String,
        callback: ZohoSalesIQResultCallback<VisitorChat>,
        scope: CoroutineScope,
        activity: Activity,
        departmentId: String,
        error: SalesIQError? = null,
    ) {
        invokeErrorCallback(callback, acknowledgementKey, error ?: SalesIQError.ConversationNotAvailable)
    }

    private val attributes = java.util.concurrent.ConcurrentHashMap<String, SalesIQConversationAttributes>()

    /** Keeps a conversation's attributes (the call screen's picture among them). */
    fun setAttributes(conversationId: String, attributes: SalesIQConversationAttributes) {
        this.attributes[conversationId] = attributes
    }

    /** No chat window opens here (see the top of this file). */
    fun open(activity: Activity?, conversationId: String?, isFromCall: Boolean) {
    }

    /** Whether a closed chat may be reopened: no chat service forbids it here. */
    fun canShowReopenChat(): Boolean = true

    fun invokeErrorCallback(callback: ZohoSalesIQResultCallback<VisitorChat>, acknowledgementKey: String, error: SalesIQError) {
        callback.onComplete(SalesIQResult.failure(error))
    }
}

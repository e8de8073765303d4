// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.ui.viewmodels.PreChatFormViewModel (chat SDK, not served): the pre-chat form's
// view model; a call needs the chat service, so none starts.
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.modules.messages.domain.entities.Message

class PreChatFormViewModel(application: Application) : AndroidViewModel(application) {

    /** No call service answers: the call is not started and onComplete gets no chat. */
    fun initiateNewChatCall(
        context: Context,
        salesIQChat: SalesIQChat,
        question: Message,
        providedFields: List<Form.Message.Meta.InputCard.Type>,
        onComplete: (SalesIQChat?) -> Unit,
        onError: (Int) -> Unit,
    ) {
        onComplete(null)
    }

    fun sendRefreshBroadCast(chatId: String?, conversationId: String?, refresh: Boolean) {
        ConversationsHelper.sendRefreshBroadCast(chatId)
    }
}

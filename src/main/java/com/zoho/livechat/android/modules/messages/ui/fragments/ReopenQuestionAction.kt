/*
 * Reopens a chat from a question message. When invoked, it clears the message input and sends a
 * ReOpen request built from the question's content and id and the current chat's visitor and chat
 * ids. The callback sorts the outcome. Completion clears the view model's chat-opening flag and
 * fires the start-chat callback. An error shows a dialog. Success loads the visitor chat off the
 * main thread before reporting it.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import androidx.lifecycle.lifecycleScope
import com.zoho.livechat.android.api.ApiResponseCallback
import com.zoho.livechat.android.api.ReOpen
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.modules.conversations.ui.invokeStartChatCallback
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ReopenQuestionAction(
    private val fragment: ChatFragment,
    private val reopenQuestion: Message
) : () -> Unit {
    override fun invoke() {
        val chatListener = fragment.chatViewHolder.messageEditText
        fragment.setTextAndMoveCursor(chatListener, "")
        ReOpen(
            reopenQuestion.content,
            fragment.salesIQChat?.visitorid,
            reopenQuestion.id,
            fragment.salesIQChat?.chid,
            object : ApiResponseCallback {
                override fun onComplete() {
                    fragment.chatViewModel.isChatOpeningApiInProgress = false
                    // The callback key falls back from convID to the question's
                    // acknowledgementKey, then to an empty string.
                    fragment.chatViewModel.invokeStartChatCallbackAsync(
                        fragment.salesIQChat?.convID ?: reopenQuestion.acknowledgementKey ?: ""
                    )
                }

                override fun onError(chatId: String?, errorCode: Int, errorMessage: String?) {
                    // ReopenFailureHandler runs only when the chat already has a convID. The error
                    // dialog below is shown in every case.
                    if (fragment.salesIQChat?.convID != null) fragment.lifecycleScope.launch {
                        ReopenFailureHandler(fragment, errorCode, errorMessage.orEmpty()).handle()
                    }
                    fragment.showErrorDialog(chatId, errorCode)
                }

                override fun onSuccess() {
                    fragment.lifecycleScope.launch {
                        // Both lookups run on the IO dispatcher. If no chat is found, or no
                        // visitor chat object results, no start-chat callback is sent.
                        withContext(Dispatchers.IO) {
                            LiveChatUtil.getChatWithAnyId(fragment.salesIQChat?.convID)
                                ?.let { chat -> LiveChatUtil.getVisitorChatObject(chat) }
                        }?.let {
                            ConversationsHelper.invokeStartChatCallback(
                                fragment.salesIQChat?.convID!!,
                                SalesIQResult.success(it)
                            )
                        }
                    }
                }
            }
        ).request()
    }
}

/*
 * Reports a failed chat reopen to the start chat callback for the conversation, wrapping the given
 * code and message in a dynamic SalesIQError inside a failure result.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.modules.conversations.ui.invokeStartChatCallback

/** Handles the reopen failure path by passing the error to the start chat callback. */
class ReopenFailureHandler(
    private val fragment: ChatFragment,
    private val errorCode: Int,
    private val errorMessage: String
) {
    suspend fun handle() {
        // The !! throws a NullPointerException when the fragment has no chat or the chat has no
        // conversation ID, so this needs a loaded chat.
        val convId = fragment.salesIQChat?.convID!!
        val salesIQError =
            SalesIQError.DynamicError(errorCode, errorMessage)
        ConversationsHelper.invokeStartChatCallback(
            convId,
            SalesIQResult.failure(salesIQError)
        )
    }
}

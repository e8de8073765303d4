// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.ui.entities.SalesIQError (chat SDK, not served): known error codes of the chat service and the message shown for each.
package com.zoho.livechat.android.modules.common.ui.entities

import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.result.SalesIQResult

open class SalesIQError(
    val code: Int,
    val message: String,
    val stringResourceId: Int = R.string.mobilisten_general_failure_error,
) {
    enum class Module { Conversations }

    object UnknownError : SalesIQError(600, "Unknown error")

    object Conversations {
        object ConversationAlreadyCreated : SalesIQError(1001, "Conversation already created")

        object CannotCreateNewConversationAsEmbedIsOffline :
            SalesIQError(1002, "Cannot create a new conversation while the portal is offline")

        object ConnectedChatCannotBeMissed : SalesIQError(1003, "A connected chat cannot be missed")

        internal val all = listOf(
            ConversationAlreadyCreated,
            CannotCreateNewConversationAsEmbedIsOffline,
            ConnectedChatCannotBeMissed,
        )
    }

    companion object {
        /** The known error of [module] with the error's code, else UnknownError. */
        @JvmStatic
        fun getErrorData(error: SalesIQResult.Error?, module: Module): SalesIQError =
            when (module) {
                Module.Conversations -> Conversations.all.firstOrNull { it.code == error?.code }
            } ?: UnknownError
    }
}

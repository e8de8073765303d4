// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError (chat SDK, not served): the errors that SDK calls report to their callbacks.
package com.zoho.livechat.android.modules.common.ui.result.entities

open class SalesIQError(val code: Int, val message: String) {

    object UnknownError : SalesIQError(600, "Unknown error")

    object NoInternet : SalesIQError(601, "No internet connection")

    object ConversationNotAvailable : SalesIQError(602, "Conversation not available")

    object WaitingForUserInputToStartChatAsPreChatFormEnabled :
        SalesIQError(603, "Waiting for the visitor to fill the pre-chat form")

    object CallAlreadyInProgress : SalesIQError(604, "A call is already in progress")

    object ActiveCallDisplayed : SalesIQError(605, "An active call is displayed")

    class DynamicError(code: Int, message: String) : SalesIQError(code, message)
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.constants.SalesIQConstants (chat SDK, not served): error codes the chat screen tells apart.
package com.zoho.livechat.android.constants

object SalesIQConstants {
    object Error {
        enum class Codes(val code: Int) {
            CHAT_TRANSFER_ALREADY_IN_PROGRESS(1501),
            NO_ONLINE_USER_IN_DEPARTMENT(1502),
            INVALID_CONVERSATION_ID(1503),
        }
    }
}

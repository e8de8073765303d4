// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.domain.entities.LeaveMessageResponse (chat SDK, not served):
// the outcome of leaving a chat as missed: its id, a flag the repository passes as false, and whether the server accepted it.
package com.zoho.livechat.android.modules.conversations.domain.entities

data class LeaveMessageResponse(
    val chatId: String,
    val isReopened: Boolean,
    val isSuccess: Boolean
)

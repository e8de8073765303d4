// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.models.SalesIQConversation (chat SDK, not served): the public view of a stored chat or call.
package com.zoho.livechat.android.modules.conversations.models

import com.zoho.livechat.android.modules.messages.domain.entities.Message

data class SalesIQConversation(
    val id: String?,
    val question: String?,
    val departmentName: String?,
    val status: Int,
    val unreadCount: Int,
    val lastMessage: Message?,
)

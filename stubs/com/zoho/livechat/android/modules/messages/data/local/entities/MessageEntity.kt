// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity (chat SDK, not served): a stored chat message row, with the columns the conversations repository writes.
package com.zoho.livechat.android.modules.messages.data.local.entities

data class MessageEntity(
    val acknowledgementKey: String?,
    val conversationId: String?,
    val chatId: String?,
    val wmsChatId: String?,
    val messageId: String?,
    val messageType: String,
    val messageStatus: Int,
    val timestamp: String,
    val headers: String?,
    val extras: String?,
    val time: Time,
    val message: String? = null,
    val sender: String? = null,
    val displayName: String? = null,
    val isTyping: Boolean = false,
) {
    data class Time(val createTime: Long, val deliveryTime: Long, val readTime: Long)
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress (chat SDK, not served): upload progress of one message.
package com.zoho.livechat.android.modules.messages.domain.entities

data class MessageProgress(val messageId: String?, val progress: Int)

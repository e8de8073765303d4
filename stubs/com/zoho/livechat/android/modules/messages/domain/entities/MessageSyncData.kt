// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.domain.entities.MessageSyncData (chat SDK, not served): a sync of a chat's messages happened.
package com.zoho.livechat.android.modules.messages.domain.entities

data class MessageSyncData(val chatId: String?)

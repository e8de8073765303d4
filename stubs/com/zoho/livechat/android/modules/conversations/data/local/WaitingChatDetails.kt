// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.data.local.WaitingChatDetails (chat SDK, not served): the bot a new chat is waiting for.
package com.zoho.livechat.android.modules.conversations.data.local

data class WaitingChatDetails(val botId: String?, val botName: String?, val isIntelligentTrigger: Boolean)

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.data.local.entities.SalesIQConversationAttributes (chat SDK, not served): the stored form of the conversation details.
package com.zoho.livechat.android.modules.conversations.data.local.entities

data class SalesIQConversationAttributes(
    val name: String? = null,
    val additionalInfo: String? = null,
    val displayPicture: String? = null,
    val encodeDisplayPicture: String? = null,
    val departments: List<String>? = null,
)

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes (chat SDK, not served): the details a visitor gives for a conversation.
package com.zoho.livechat.android.modules.conversations.domain.entities

data class SalesIQConversationAttributes(
    val name: String? = null,
    val additionalInfo: String? = null,
    val displayPicture: String? = null,
    val encodedDisplayPicture: String? = null,
    val departments: List<String>? = null,
) {
    val encodeDisplayPicture: String?
        get() = encodedDisplayPicture
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.domain.entities.Form (chat SDK, not served): the pre-chat form of a chat portal.
package com.zoho.livechat.android.modules.common.domain.entities

import com.google.gson.annotations.SerializedName
import com.zoho.livechat.android.utils.LiveChatUtil

data class Form(
    val displayName: String? = null,
    val fieldsPrefillType: FieldsPrefillType? = null,
    val formType: Type? = null,
    val messages: List<Message>? = null,
    val title: String? = null,
) {
    enum class Type {
        @SerializedName("traditional") Traditional,
        @SerializedName("conversation") Conversation,
    }

    /** Which visitor fields the form fills in itself. */
    data class FieldsPrefillType(val name: Boolean? = null, val email: Boolean? = null, val phone: Boolean? = null)

    data class Message(
        val displayName: String? = null,
        val meta: Meta? = null,
        val text: String? = null,
        val messageTime: Long? = null,
    ) {
        data class Meta(@SerializedName("input_card") val inputCard: InputCard? = null) {
            data class InputCard(val type: Type? = null) {
                enum class Type {
                    @SerializedName("question") Question,
                    @SerializedName("visitor_name") VisitorName,
                    @SerializedName("visitor_email") VisitorEmail,
                    @SerializedName("visitor_phone") VisitorPhone,
                    @SerializedName("waiting_message") WaitingMessage,
                }
            }
        }

        companion object {
            /** The text comes from the portal as is; no string resource replaces it. */
            @JvmStatic
            fun loadMessageStringResourceId(message: Message): Message = message

            @JvmStatic
            fun hasOnlySingleDepartment(message: Message?, conversationId: String?): Boolean =
                LiveChatUtil.hasOnlySingleDepartment(message)
        }
    }
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.brand.data.remote.entities.FormResponse (chat SDK, not served): the pre-chat form as the chat service sends it.
package com.zoho.livechat.android.modules.brand.data.remote.entities

import com.google.gson.annotations.SerializedName

data class FormResponse(
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("fields_prefill_type") val fieldsPrefillType: String? = null,
    @SerializedName("form_type") val formType: String? = null,
    val messages: List<Message>? = null,
    val title: String? = null,
) {
    data class Message(
        @SerializedName("display_name") val displayName: String? = null,
        val meta: String? = null,
        val text: String? = null,
        @SerializedName("message_time") val messageTime: Long? = null,
    )
}

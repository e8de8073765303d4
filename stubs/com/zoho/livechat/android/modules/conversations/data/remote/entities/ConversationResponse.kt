// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse (chat SDK, not served): a conversation as the chat service sends it.
package com.zoho.livechat.android.modules.conversations.data.remote.entities

import com.google.gson.annotations.SerializedName
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse

data class ConversationResponse(
    val id: String? = null,
    @SerializedName("chat_id") val chatId: String? = null,
    @SerializedName("acknowledgement_key") val acknowledgementKey: String? = null,
    @SerializedName("wms_chat_id") val wmsChatId: String? = null,
    @SerializedName("reference_id") val referenceId: String? = null,
    val type: Type? = null,
    val module: String? = null,
    val question: String? = null,
    val department: Department? = null,
    @SerializedName("chat_status") val chatStatus: ChatStatus? = null,
    @SerializedName("media_data") val mediaData: MediaResponse? = null,
    @SerializedName("queue_type") val queueType: String? = null,
    @SerializedName("current_position") val currentPosition: Int? = null,
    @SerializedName("average_response_time") val averageResponseTime: Long? = null,
    @SerializedName("last_modified_time") val lastModifiedTime: Long? = null,
    @SerializedName("start_time") val startTime: String? = null,
    @SerializedName("end_time") val endTime: String? = null,
    @SerializedName("missed_time") val missedTime: String? = null,
) {
    enum class Type {
        @SerializedName("chat") Chat,
        @SerializedName("call") Call,
    }

    data class Department(val id: String? = null, val name: String? = null)

    data class ChatStatus(val state: Int? = null)
}

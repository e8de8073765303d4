// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.calls.data.model.MediaResponse (voice-call SDK, not served): a call's media details as the chat service sends them.
package com.zoho.livechat.android.modules.calls.data.model

import com.google.gson.annotations.SerializedName

data class MediaResponse(
    @SerializedName("media_id") val mediaId: String? = null,
    @SerializedName("conversation_id") val conversationId: String? = null,
    @SerializedName("recording_type") val recordingType: String? = null,
    @SerializedName("rtcp_credential") val rtcpCredential: RtcpCredential? = null,
    val operation: Operation? = null,
    val status: String? = null,
) {
    data class RtcpCredential(
        @SerializedName("client_otp") val clientOtp: String? = null,
        @SerializedName("conference_key") val conferenceKey: String? = null,
        @SerializedName("user_id") val userId: String? = null,
    )

    enum class Operation {
        @SerializedName("queue") Queue,
        @SerializedName("initiate") Initiate,
    }
}

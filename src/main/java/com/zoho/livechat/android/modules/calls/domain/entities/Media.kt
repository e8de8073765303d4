/*
 * Data class of media details for a call, with nested RTCP credentials. Every field is nullable,
 * so readers must handle absent values.
 */
package com.zoho.livechat.android.modules.calls.domain.entities

data class Media(
    val operation: String?,
    val type: String?,
    val mode : String?,
    val recordingType: String?,
    val mediaId: String?,
    val conversationId : String?,
    val rtcpCredential: RTCPCredential?
){
    data class RTCPCredential(
        val clientOtp : String?,
        val userId: String?,
        val conferenceKey: String?
    )
}

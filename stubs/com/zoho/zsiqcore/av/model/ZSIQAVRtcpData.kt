// Stand-in for Zoho SalesIQ's com.zoho.zsiqcore.av.model.ZSIQAVRtcpData (voice-call SDK, not served): what the call library needs to join a call's media session.
package com.zoho.zsiqcore.av.model

data class ZSIQAVRtcpData(
    val appName: String,
    val packageName: String,
    val clientOtp: String?,
    val conferenceKey: String?,
    val userId: String?,
    val mediaId: String?,
    val recordingType: String?,
    val isPointerEvent: Boolean,
    val serviceUrl: String?,
)

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads.TriggerInitiationPayload (chat SDK, not served): what a trigger request sends.
package com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads

import com.google.gson.JsonElement

data class TriggerInitiationPayload(
    val appId: String,
    val actionType: String,
    val encryptedVisitorInfo: String?,
    val pageTitle: String?,
    val pageUrl: String?,
    val language: String?,
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
    val customVisitorId: String?,
    val customActionName: String?,
    val visitorInfo: JsonElement?,
)

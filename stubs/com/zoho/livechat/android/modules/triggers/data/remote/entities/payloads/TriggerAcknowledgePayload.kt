// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads.TriggerAcknowledgePayload (chat SDK, not served): what a trigger acknowledgement sends.
package com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads

data class TriggerAcknowledgePayload(
    val botId: String?,
    val triggeredId: String?,
    val encryptedVisitorInfo: String?,
)

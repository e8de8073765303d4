// Stand-in for Zoho SalesIQ's createTriggersApiService (chat SDK, not served): plain; the chat service is not reachable here, so every trigger request fails with an IOException.
package com.zoho.livechat.android.modules.triggers.data.remote

import com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads.TriggerAcknowledgePayload
import com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads.TriggerInitiationPayload
import com.zoho.livechat.android.modules.triggers.data.remote.services.TriggersApiService
import java.io.IOException

internal fun createTriggersApiService(): TriggersApiService = object : TriggersApiService {
    override suspend fun initiateTrigger(screenName: String, avuid: String, payload: TriggerInitiationPayload) = unreachable()

    override suspend fun initiateVTSTrigger(screenName: String, uvid: String) = unreachable()

    override suspend fun updateTrigger(screenName: String, avuid: String, payload: TriggerAcknowledgePayload) = unreachable()
}

private fun unreachable(): Nothing = throw IOException("The chat service is not reachable")

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.triggers.data.remote.services.TriggersApiService (chat SDK, not served): the trigger requests to the chat service.
package com.zoho.livechat.android.modules.triggers.data.remote.services

import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.TriggerAcknowledgementResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.TriggerResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.VTSTriggerResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads.TriggerAcknowledgePayload
import com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads.TriggerInitiationPayload
import retrofit2.Response

internal interface TriggersApiService {
    suspend fun initiateTrigger(screenName: String, avuid: String, payload: TriggerInitiationPayload): Response<SalesIQRestResponse<TriggerResponse>>

    suspend fun initiateVTSTrigger(screenName: String, uvid: String): Response<SalesIQRestResponse<VTSTriggerResponse>>

    suspend fun updateTrigger(screenName: String, avuid: String, payload: TriggerAcknowledgePayload): Response<SalesIQRestResponse<TriggerAcknowledgementResponse>>
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.calls.domain.usecases.InitiateCallUseCase (voice-call SDK, not served): starts a call for a visitor through the CallsRepository.
package com.zoho.livechat.android.modules.calls.domain.usecases

import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.data.repositories.CallsRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

class InitiateCallUseCase(private val callsRepository: CallsRepository) {
    operator fun invoke(visitorId: String, attenderName: String?, data: Any?): SalesIQResult<MediaResponse?> = callsRepository.initiateCall(visitorId, attenderName, data)
}

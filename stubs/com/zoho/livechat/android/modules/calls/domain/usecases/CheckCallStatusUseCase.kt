// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.calls.domain.usecases.CheckCallStatusUseCase (voice-call SDK, not served): asks for a call's status through the CallsRepository.
package com.zoho.livechat.android.modules.calls.domain.usecases

import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.data.repositories.CallsRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

class CheckCallStatusUseCase(private val callsRepository: CallsRepository) {
    operator fun invoke(mediaId: String?): SalesIQResult<MediaResponse?> = callsRepository.checkCallStatus(mediaId)
}

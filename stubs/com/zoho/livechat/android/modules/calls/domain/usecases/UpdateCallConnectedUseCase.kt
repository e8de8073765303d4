// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.calls.domain.usecases.UpdateCallConnectedUseCase (voice-call SDK, not served): reports that a call connected through the CallsRepository.
package com.zoho.livechat.android.modules.calls.domain.usecases

import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.data.repositories.CallsRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

class UpdateCallConnectedUseCase(private val callsRepository: CallsRepository) {
    operator fun invoke(mediaId: String): SalesIQResult<MediaResponse?> = callsRepository.updateCallConnected(mediaId)
}

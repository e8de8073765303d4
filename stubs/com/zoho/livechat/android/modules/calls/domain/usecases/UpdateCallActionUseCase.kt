// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.calls.domain.usecases.UpdateCallActionUseCase (voice-call SDK, not served): sends a call action (invite, accept, end, ...) through the CallsRepository.
package com.zoho.livechat.android.modules.calls.domain.usecases

import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.data.repositories.CallsRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.zsiqcore.av.model.enumTypes.CallAction

class UpdateCallActionUseCase(private val callsRepository: CallsRepository) {
    operator fun invoke(callAction: CallAction, conversationId: String?, mediaId: String): SalesIQResult<MediaResponse?> = callsRepository.updateCallAction(callAction, conversationId, mediaId)
}

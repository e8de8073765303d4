// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.calls.data.repositories.CallsRepository (voice-call SDK, not served): the call requests to the chat service, which is not reachable here, so each one fails.
package com.zoho.livechat.android.modules.calls.data.repositories

import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.zsiqcore.av.model.enumTypes.CallAction

class CallsRepository private constructor() {

    fun initiateCall(visitorId: String, attenderName: String?, data: Any?): SalesIQResult<MediaResponse?> = unreachable()

    fun updateCallAction(callAction: CallAction, conversationId: String?, mediaId: String): SalesIQResult<MediaResponse?> = unreachable()

    fun updateCallConnected(mediaId: String): SalesIQResult<MediaResponse?> = unreachable()

    fun checkCallStatus(mediaId: String?): SalesIQResult<MediaResponse?> = unreachable()

    private fun <T> unreachable(): SalesIQResult<T> = SalesIQResult.failure(SalesIQResult.Error("The call service is not reachable", null))

    companion object {
        private val repository by lazy { CallsRepository() }

        @JvmStatic
        fun getInstance(): CallsRepository = repository
    }
}

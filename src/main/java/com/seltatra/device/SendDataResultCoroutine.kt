/*
 * Reports success to the DataCallback after clearing bureauApi's session-started flag, wrapping
 * bureauApi's stored otlAuthResponse in a "Success" SubmitResponse.
 */
package com.seltatra.device

import com.seltatra.device.models.SubmitResponse
import com.seltatra.device.tools.DataCallback

class SendDataResultCoroutine(
    private val bureauApi: BureauAPI,
    private val callback: DataCallback,
) {
    fun run() {
        bureauApi.isStartSessionCalled = false

        val submitResponse = SubmitResponse("Success", bureauApi.otlAuthResponse)
        callback.onResult(submitResponse)
    }
}

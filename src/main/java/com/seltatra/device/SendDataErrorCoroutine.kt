/*
 * Reports a failure to the DataCallback after clearing bureauApi's session-started flag; a null
 * errorMessage is sent as "Error".
 */
package com.seltatra.device

import com.seltatra.device.models.ErrorResponse
import com.seltatra.device.tools.DataCallback

class SendDataErrorCoroutine(
    private val bureauApi: BureauAPI,
    private val callback: DataCallback,
    private val errorMessage: String?,
    private val description: String,
) {
    fun run() {
        bureauApi.isStartSessionCalled = false
        callback.onError(ErrorResponse(errorMessage ?: "Error", description))
    }
}

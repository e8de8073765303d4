package com.seltatra.device.tools

import com.seltatra.device.models.ErrorResponse
import com.seltatra.device.models.SubmitResponse

/**
 * Capture outcomes arrive here: onError reports failures, and onResult delivers the completed
 * submission.
 */
interface DataCallback {
    /**
     * This method is called when any exception occurs.
     * @param errorResponse the error occurred.
     */
    fun onError(errorResponse: ErrorResponse)

    /**
     * This method is called when data capture is completed.
     * @param submitResponse the response of data capture.
     */
    fun onResult(submitResponse: SubmitResponse)
}

/*
 * Pairs a required message with an error code; neither may be null.
 */
package com.seltatra.device.models

data class ErrorResponse(
    var message: String,
    var errorCode: String
)

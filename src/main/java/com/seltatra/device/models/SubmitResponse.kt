/*
 * Pairs a required message with an auth response that falls back to "AUTH_DISABLED" when none is
 * given.
 */
package com.seltatra.device.models

data class SubmitResponse(
    var message: String,
    var authResponse: String = "AUTH_DISABLED"
)

/*
 * Mutable pair of nullable strings whose defaults allow construction with no arguments.
 */
package com.garlazo.model.request

data class GuestSessionRequest(
    var client: String? = "GARLAZO",
    var deviceId: String? = ""
)

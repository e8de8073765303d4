/*
 * Every field is mutable, nullable and defaults to null, so any may be absent.
 */
package com.garlazo.model.request

data class GuestSessionResponse(
    var success: Boolean? = null,
    var userId: String? = null,
    var deviceId: String? = null,
    var sessionToken: String? = null,
    var idToken: String? = null
)

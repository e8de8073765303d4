/*
 * Holds the inputs for a password update: client credentials, phone with country code, device,
 * platform, origin and the new password.
 */
package com.garlazo.data.password.api.model

import java.io.Serializable

data class UpdatePasswordRequest(
    val client: String,
    val clientSecret: String,
    val countryCode: String,
    val device: String,
    val newPassword: String,
    val origin: String,
    val phone: String,
    val platform: String,
) : Serializable

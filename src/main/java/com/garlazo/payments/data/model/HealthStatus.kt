/*
 * Health status read from JSON, carrying a name, an enabled state and a message.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

/**
 * status has no SerializedName, so Gson binds it by its own name.
 */
data class HealthStatus(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("enabled")
    val enabled: Boolean? = false,
    @SerializedName("message")
    val message: String? = "",
    val status: Int? = 0
)

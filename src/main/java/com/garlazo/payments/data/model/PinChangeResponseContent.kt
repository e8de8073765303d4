/*
 * Describes one PIN change request entry as Gson parses it, keyed by JSON names identical to the
 * property names.
 */
package com.garlazo.payments.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PinChangeResponseContent(
    @SerializedName("requestId")
    val requestId: String? = null,

    @SerializedName("userId")
    val userId: String? = null,

    @SerializedName("requestDate")
    val requestDate: String? = null,

    @SerializedName("livelinessExpiresIn")
    val livelinessExpiresIn: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("actionDate")
    val actionDate: String? = null,

    @SerializedName("reason")
    val reason: String? = null,
)

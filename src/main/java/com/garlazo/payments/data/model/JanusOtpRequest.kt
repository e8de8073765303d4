/*
 * Request body carrying an OTP together with user, country and client identifiers, serialized by
 * Gson under the names shown.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

/**
 * The first three fields are mutable and can be filled in after construction, while the client
 * fields are fixed.
 */
data class JanusOtpRequest(

    @SerializedName("countryCode")
    var countryCode: String? = null,

    @SerializedName("userId")
    var userId: String? = null,

    @SerializedName("otp")
    var otp: String? = null,

    @SerializedName("clientId")
    val clientId: String? = null,

    @SerializedName("clientSecret")
    val clientSecret: String? = null
)

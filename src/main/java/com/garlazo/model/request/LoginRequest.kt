/*
 * Seven nullable strings default to null; each SerializedName pins the Gson JSON key to the
 * current property name, so renaming a property keeps its key.
 */
package com.garlazo.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only clientId and clientSecret are read-only after construction.
 */
data class LoginRequest(
    @SerializedName("countryCode")
    var countryCode: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("method")
    var method: String? = null,

    @SerializedName("action")
    var action: String? = null,

    @SerializedName("deviceId")
    var deviceId: String? = null,

    @SerializedName("clientId")
    val clientId: String? = null,

    @SerializedName("clientSecret")
    val clientSecret: String? = null
)

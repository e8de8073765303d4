/*
 * Gson request body for opening a session, serialized under the annotated keys; the private fields
 * are set only through the constructor, while the client credentials default to null.
 */
package com.garlazo.data.session

import com.google.gson.annotations.SerializedName

data class NewSessionRequest(
    @SerializedName("deviceId")
    private val deviceId: String,
    @SerializedName("token")
    private val token: String,
    @SerializedName("register")
    private val register: Boolean,
    @SerializedName("deviceModel")
    private val deviceModel: String,
    @SerializedName("deviceBrand")
    private val deviceBrand: String,
    @SerializedName("userId")
    private val userId: String,
    @SerializedName("client")
    val clientId: String? = null,
    @SerializedName("clientSecret")
    val clientSecret: String? = null
)

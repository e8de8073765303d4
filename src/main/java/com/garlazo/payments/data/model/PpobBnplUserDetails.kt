/*
 * Models a status, message and nested data payload parsed by Gson; any absent part stays null.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class PpobBnplUserDetails(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: PpobBnplUserData? = null
)

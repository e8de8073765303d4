/*
 * Request body listing money-in and money-out channel names; either list may be null.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class PaymentHealthCheckRequest(
    @SerializedName("money_in_channels")
    val moneyInChannels: List<String>? = null,
    @SerializedName("money_out_channels")
    val moneyOutChannels: List<String>? = null
)

/*
 * Gson wrapper holding one nullable whitelist_limit object.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

/**
 * If the JSON key is absent, whitelistLimits stays null.
 */
data class PaymentLimits(
    @SerializedName("whitelist_limit")
    val whitelistLimits: WhitelistLimits? = null
)

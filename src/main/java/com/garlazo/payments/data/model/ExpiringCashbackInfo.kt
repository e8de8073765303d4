package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

/**
 * Cashback that will soon expire: the amount and the date it expires, shown as a banner on the
 * order history screen.
 */
data class ExpiringCashbackInfo(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("expiry_date")
    val expiryDate: String? = null
)

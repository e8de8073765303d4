package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

/** The payment link made again for an unpaid EDC order. */
data class NewPaymentLink(
    @SerializedName("payment_url")
    val paymentUrl: String? = null
)

package com.garlazo.payments.core.model

import com.google.gson.annotations.SerializedName

/** The answer to a change of a saved bank account (favourite, removal): success or a message. */
data class BankAccountResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)

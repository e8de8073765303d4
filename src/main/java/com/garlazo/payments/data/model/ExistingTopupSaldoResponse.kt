package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

/** A saldo top-up that is still open; its id goes with the next top-up request. */
data class ExistingTopupSaldoResponse(
    @SerializedName("id")
    val id: String? = null
)

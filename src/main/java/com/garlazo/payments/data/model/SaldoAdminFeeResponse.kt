/*
 * Gson maps the admin fee and a map of named boolean flags, both nullable.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class SaldoAdminFeeResponse(
    @SerializedName("admin_fee")
    val adminFee: Double? = null,
    @SerializedName("flags")
    val flags: Map<String, Boolean>? = null
)

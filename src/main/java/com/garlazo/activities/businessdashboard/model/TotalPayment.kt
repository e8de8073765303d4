/*
 * Gson model for the two dashboard payment totals, each null when absent from the JSON.
 */
package com.garlazo.activities.businessdashboard.model

import com.google.gson.annotations.SerializedName

data class TotalPayment(
    @SerializedName("total_cashback_amount")
    val totalCashbackAmount: Double? = null,
    @SerializedName("total_admin_fee_amount")
    val totalAdminFeeAmount: Double? = null
)

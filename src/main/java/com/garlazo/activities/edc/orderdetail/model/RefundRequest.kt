/*
 * Wraps a single Beneficiary as the JSON body of a refund request.
 */
package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

data class RefundRequest(
    @SerializedName("beneficiary")
    val beneficiary: Beneficiary
)

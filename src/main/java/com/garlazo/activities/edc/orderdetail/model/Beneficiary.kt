/*
 * Gson model of a beneficiary's type, code, number and name. The parameters are nullable but have
 * no defaults, so Kotlin callers must pass all four.
 */
package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

data class Beneficiary(
    @SerializedName("type") val type: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("name") val name: String?
)

/*
 * Holds one payment method as parsed by Gson from the JSON keys named in each SerializedName, and
 * is Parcelable so it can be passed between Android components.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The last three fields have no SerializedName, so Gson matches them by field name; every field is
 * nullable, so missing keys leave null.
 */
@Parcelize
data class PaymentMethod (
    @SerializedName("minimum_disbursement_amount") val minDisbursement: Double? = null,
    @SerializedName("maximum_disbursement_amount") val maxDisbursement: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("enabled") val enabled: EnabledStatus? = null,
    @SerializedName("fee_details") val feeDetails: FeeDetails? = null,
    val saldoBalance : Double? = null,
    val dailySaldoLimit : Double? = null,
    val monthlySaldoLimit : Double? = null
) : Parcelable

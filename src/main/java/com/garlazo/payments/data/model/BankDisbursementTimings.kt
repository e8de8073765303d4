/*
 * Parcelable record of a bank disbursement's amount, request time, expected arrival and timezone,
 * all kept as unparsed strings.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The JSON key "time" fills requestTimestamp. Each field defaults to "", so an instance built
 * without arguments holds empty strings rather than nulls.
 */
@Parcelize
data class BankDisbursementTimings(
    @SerializedName("bank_code")
    val bankCode: String? = "",

    @SerializedName("amount")
    val amount: String? = "",

    @SerializedName("time")
    val requestTimestamp: String? = "",

    @SerializedName("eta")
    val eta: String? = "",

    @SerializedName("timezone")
    val timezone: String? = ""
) : Parcelable

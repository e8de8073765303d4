/*
 * Maps a JSON object onto nullable account fields plus a nested AccountDetail, and is Parcelable
 * so it can be passed between Android components.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor: Gson keeps these
 * defaults for absent keys but stores null for explicit JSON nulls.
 */
@Parcelize
data class DisbursementRefundAccount(
    @SerializedName("account")
    val account: AccountDetail? = null,

    @SerializedName("bankCode")
    val bankCode: String? = "",

    @SerializedName("accountNumber")
    val accountNumber: String? = "",

    @SerializedName("customerId")
    val customerId: String? = "",

    @SerializedName("ownerName")
    val ownerName: String? = "",

    @SerializedName("isRefundableBank")
    val isRefundableBank: Boolean? = true
) : Parcelable

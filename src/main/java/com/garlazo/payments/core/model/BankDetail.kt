package com.garlazo.payments.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The bank of a saved bank account: its code (used for health checks), names and the logo/icon
 * shown beside the account.
 */
@Parcelize
data class BankDetail(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("bank_name")
    var bankName: String? = null,
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("icon")
    var icon: String? = null
) : Parcelable

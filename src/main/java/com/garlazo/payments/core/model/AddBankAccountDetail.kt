/*
 * Result of adding an account: a success flag and the resulting account entry, both nullable.
 */
package com.garlazo.payments.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddBankAccountDetail(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("account")
    val account: BankAccountDetail? = null
) : Parcelable

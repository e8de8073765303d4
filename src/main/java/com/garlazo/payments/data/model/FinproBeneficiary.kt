/*
 * Describes one payment beneficiary, read and written by Gson under snake_case JSON keys such as
 * account_number.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FinproBeneficiary(
    @SerializedName("category")
    val category: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("account_number")
    val accountNumber: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("flags")
    val flag: Flags? = null,
    @SerializedName("id")
    val id: String? = null,
) : Parcelable

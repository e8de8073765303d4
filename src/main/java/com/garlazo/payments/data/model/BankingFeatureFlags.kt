/*
 * Holds three nullable flags, parcelable and read by Gson.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Each flag defaults to false, yet a JSON null still stores null, so readers meet three states.
 */
@Keep
@Parcelize
data class BankingFeatureFlags(
    @SerializedName("saldo") val saldo: Boolean? = false,
    @SerializedName("qris") val qris: Boolean? = false,
    @SerializedName("cashback") val cashback: Boolean? = false
) : Parcelable

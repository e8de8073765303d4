/*
 * Holds total and available amounts read by Gson; Parcelize generates the parcel code from the
 * constructor properties, which have no defaults.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SaldoBonus(
    @SerializedName("total")
    val total: Double?,
    @SerializedName("available")
    val available: Double?
) : Parcelable

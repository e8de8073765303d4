/*
 * Parcelable pair of amounts, saldo and cashback, mapped by Gson from same-named JSON keys; either
 * may be null.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubBalance(

    @field:SerializedName("saldo")
    val saldo: Double? = null,

    @field:SerializedName("cashback")
    val cashback: Double? = null
) : Parcelable

/*
 * Request body whose only field Gson serializes under the selling_price key.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MarkRemindedRequest(
    @SerializedName("selling_price")
    val sellingPrice: Double? = null
) : Parcelable

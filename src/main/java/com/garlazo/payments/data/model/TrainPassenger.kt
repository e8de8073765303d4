/*
 * Parcelable train passenger whose name, type, ID number and seat map to JSON via Gson; viewType
 * has no annotation, so Gson uses its field name.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrainPassenger(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("id_number")
    val idNumber: String? = null,
    @SerializedName("seat")
    val seat: String? = null,
    val viewType: Int = 0
) : Parcelable

/*
 * Wraps a single nullable type string read from JSON. @Keep keeps code shrinkers from removing or
 * renaming the class or its field.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class Ledgerable(
    @SerializedName("type") val type: String? = null
) : Parcelable

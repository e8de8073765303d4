/*
 * Carries the product_category value for a train enrollment request and is parcelable, so it can
 * travel in a Bundle or Intent.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class TrainEnrollmentRequest (
    @SerializedName("product_category")
    val productCategory: String,
): Parcelable

/*
 * Holds a train enrollment's id and the url returned with it, both declared non-null and
 * parcelable for passing between components.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrainEnrollmentResponse(

    @SerializedName("enrollment_id")
    val enrollmentId: String,

    @SerializedName("url")
    val url: String,

    ) : Parcelable

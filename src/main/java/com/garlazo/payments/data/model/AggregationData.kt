/*
 * Parcelable list of Metadata entries under the JSON key metadata; @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class AggregationData(@SerializedName("metadata") val metadata: List<Metadata>? = null) : Parcelable

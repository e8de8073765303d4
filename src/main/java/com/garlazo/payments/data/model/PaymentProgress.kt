/*
 * Describes one step of a payment's progress, can be passed between Android components as
 * Parcelable or Serializable, and renders its timestamp for display.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.garlazo.utils.formatDateWithPattern
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class PaymentProgress(
    val state: String,
    val timestamp: String?,
    val description: String?,
    val additional_info: String?,
    var hasNextTimestamp: Boolean = false,
    var hasPreviousTimestamp: Boolean = false,
    val hasAdditionalInfo: Boolean = false
) : Parcelable, Serializable {

    /**
     * A null timestamp gives an empty string; otherwise it is formatted with the pattern dd MMMM
     * yyyy, HH:mm.
     */
    val formattedTimestamp: String
        get() = if (timestamp != null) formatDateWithPattern(timestamp, "dd MMMM yyyy, HH:mm") else ""
}

/*
 * Parcelable record of one recent order parsed from JSON, with a helper that turns its UTC
 * timestamp string into local display text.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable

import com.garlazo.utils.DateTimeUtils
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecentTransaction(
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null,
    @SerializedName("amount")
    val amount: Double? = null
) : Parcelable {
    /**
     * The fixed pattern gives a day, short month, year and 24-hour time; a null timestamp is
     * passed on unchanged.
     */
    fun formattedDate(): String {
        return DateTimeUtils.formatUtcToLocal(timestamp, "dd MMM yyyy, HH:mm")
    }
}

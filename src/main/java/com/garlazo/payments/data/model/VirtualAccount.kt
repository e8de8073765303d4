/*
 * Describes a virtual bank account read from snake_case JSON keys, and derives display values from
 * its raw expiry string.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.garlazo.utils.DateTimeUtils
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VirtualAccount(
    @SerializedName("bank_code")
    val bankCode: String,
    @SerializedName("account_number")
    val accountNumber: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("expiry_time")
    val expiryTime: String?
) : Parcelable {
    /**
     * Only constructor properties are parcelled, so this is recomputed from expiryTime on each
     * read.
     */
    val formattedExpiryDate: String?
        get() = DateTimeUtils.formatUtcToLocal(expiryTime, "dd MMMM yyyy, HH:mm")

    /**
     * Also computed anew from expiryTime on every access.
     */
    val remainingExpiryTime: Long?
        get() = DateTimeUtils.getMillisUntil(expiryTime)
}

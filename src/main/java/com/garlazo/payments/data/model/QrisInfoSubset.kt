/*
 * Holds a subset of QRIS account status that can be passed through an Android Parcel, plus one
 * derived approval check.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.garlazo.utils.isNotNullOrEmpty
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null; finalStatus and qrisBankId are var, so they can change after
 * construction.
 */
@Parcelize
data class QrisInfoSubset(
    val virtualAccountId: String? = null,
    val kycStatus: String? = null,
    val kybStatus: String? = null,
    val qrisStatus: String? = null,
    val qrisCode: String? = null,
    val matchingStatus: String? = null,
    var finalStatus: String? = null,
    val qrisBookId: String? = null,
    val qrisBookName: String? = null,
    var qrisBankId: String? = null,
) : Parcelable {

    /**
     * True only when kycStatus and qrisStatus both equal "VERIFIED" exactly, case-sensitive, and
     * qrisCode passes isNotNullOrEmpty; kybStatus, matchingStatus and finalStatus are not
     * consulted.
     */
    val isApprovedQrisUser: Boolean
        get() = kycStatus == "VERIFIED" &&
                qrisStatus == "VERIFIED" &&
                qrisCode.isNotNullOrEmpty()
}

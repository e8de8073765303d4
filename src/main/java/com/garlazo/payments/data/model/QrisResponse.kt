package com.garlazo.payments.data.model

import android.os.Parcelable
import com.garlazo.utils.isNotNullOrEmpty
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The QRIS status of a book: each verification step (KYC, KYB, QRIS, bank matching), the final
 * status and the QRIS code once approved; metadata.qris holds the merchant details.
 */
@Parcelize
data class QrisResponse(
    @SerializedName("virtual_account_id")
    val virtualAccountId: String? = null,
    @SerializedName("kyc_status")
    val kycStatus: String? = null,
    @SerializedName("kyb_status")
    val kybStatus: String? = null,
    @SerializedName("qris_status")
    val qrisStatus: String? = null,
    @SerializedName("qris_code")
    val qrisCode: String? = null,
    @SerializedName("matching_status")
    val matchingStatus: String? = null,
    @SerializedName("final_status")
    val finalStatus: String? = null,
    @SerializedName("metadata")
    val metadata: QrisResponseMetadata? = null
) : Parcelable {

    // Same rule as QrisInfoSubset: KYC and QRIS verified and a QRIS code present.
    val isApprovedQrisUser: Boolean
        get() = kycStatus == "VERIFIED" &&
                qrisStatus == "VERIFIED" &&
                qrisCode.isNotNullOrEmpty()

    @Parcelize
    data class QrisResponseMetadata(
        @SerializedName("qris")
        val qris: QrisMetadata? = null
    ) : Parcelable
}

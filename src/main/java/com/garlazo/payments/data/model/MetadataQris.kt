/*
 * Holds QRIS verification metadata that Gson parses from JSON keys such as book_id and
 * final_status. It is passed between Android components as a Parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.garlazo.payments.constants.KycStatusMetadata
import com.garlazo.payments.constants.QrisAndKycStatus
import com.garlazo.payments.constants.VerificationStatus
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so a key missing from the JSON is left null.
 */
@Parcelize
data class MetadataQris(
    @SerializedName("book_id") val bookId: String?,
    @SerializedName("status") val status: VerificationStatus?,
    @SerializedName("kyc_status") val kycStatus: KycStatusMetadata?,
    @SerializedName("final_status")
    val finalStatus: QrisAndKycStatus?
) : Parcelable

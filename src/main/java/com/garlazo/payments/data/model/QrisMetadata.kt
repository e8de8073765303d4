/*
 * Maps a JSON object with snake_case keys onto QRIS merchant fields through Gson SerializedName
 * annotations, and can be passed between Android components as a Parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable with a null default, so a key absent from the JSON leaves its
 * property null; matchingRejectionReason reads the key matching_rejected_reason, whose wording
 * differs from the property name.
 */
@Parcelize
data class QrisMetadata(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("business_name")
    val businessName: String? = null,
    @SerializedName("merchant_id")
    val merchantId: String? = null,
    @SerializedName("merchant_name")
    val merchantName: String? = null,
    @SerializedName("qr_string")
    val qrString: String? = null,
    @SerializedName("nmid")
    val nmid: String? = null,
    @SerializedName("payment_book_id")
    val paymentBookId: String? = null,
    @SerializedName("unique_business_name")
    val uniqueBusinessName: String? = null,
    @SerializedName("proposed_bank_account_id")
    val proposedBankAccountId: String? = null,
    @SerializedName("matching_rejected_reason")
    val matchingRejectionReason: String? = null
) : Parcelable

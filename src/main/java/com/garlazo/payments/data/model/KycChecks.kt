/*
 * Models one KYC check with its status, failure reason and list of KycAttachments. Gson parses it
 * from JSON, and it is passed around as a Parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class KycChecks(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("attachments")
    val attachments: List<KycAttachments>? = null,
    @SerializedName("check_id")
    val checkId: String? = null,
    @SerializedName("check_type")
    val checkType: String? = null,
    @SerializedName("failure_reason")
    val failureReason: String? = null
) : Parcelable

/*
 * Describes one attachment of a KYC check. Gson reads it from JSON, and it can be passed between
 * Android components as a Parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class KycAttachments(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("attachment_id")
    val attachmentId: String = "",
    @SerializedName("created_at")
    val createdAt: String? = null
) : Parcelable

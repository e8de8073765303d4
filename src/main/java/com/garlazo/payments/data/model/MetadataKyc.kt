/*
 * Pairs a KYC requirement with its status, mapped by Gson from the requirement and status keys.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.garlazo.payments.constants.KycRequirement
import com.garlazo.payments.constants.KycStatusMetadata
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Neither field has a default, so direct construction must pass both, possibly as null.
 */
@Parcelize
data class MetadataKyc(
        @SerializedName("requirement")
        val requirement: KycRequirement?,
        @SerializedName("status")
        val status: KycStatusMetadata?
) : Parcelable

/*
 * Parcelable Gson model carrying nested fee, KYC and QRIS data plus mutable quota and cashback
 * counts; two helpers read the nested tier and requirement.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.garlazo.payments.constants.FeeTier
import com.garlazo.payments.constants.KycRequirement
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentMetadata(
    @SerializedName("fee")
    val fee: MetadataFee?,
    @SerializedName("kyc")
    val kyc: MetadataKyc?,
    @SerializedName("qris")
    val qris: MetadataQris?,
    @SerializedName("remaining_free_quota")
    var remainingFreeQuota: Int?,
    @SerializedName("remaining_full_cashback_quota")
    var remainingFullCbQuota: Int?,
    @SerializedName("cashback_amount")
    var cashbackAmount: Double?
) : Parcelable {
    /**
     * Returns false whenever kyc is null, because the safe call yields null.
     */
    fun isKycUsers() = KycRequirement.REQUIRED == kyc?.requirement
    /**
     * Likewise returns false when fee is null.
     */
    fun isPaidUsers() = FeeTier.PAID == fee?.tier
}

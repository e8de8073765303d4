/*
 * Top-level KYC status reply linking an account to a partner user and nesting BasicKyc and KybData
 * sections, filled by Gson and parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class KycStatusResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("account_id")
    val accountId: String? = null,
    @SerializedName("partner_user_id")
    val partnerUserId: String? = null,
    @SerializedName("basic_kyc")
    val basicKyc: BasicKyc? = null,
    @SerializedName("kyb_data")
    val kybData: KybData? = null
) : Parcelable

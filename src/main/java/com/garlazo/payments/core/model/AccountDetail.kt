/*
 * Account fields mapped from JSON by Gson and Parcelable for Bundles. Every field is nullable with
 * a null default, so a missing key leaves that field null.
 */
package com.garlazo.payments.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountDetail(
    @SerializedName("minimum_disbursement_amount")
    var minimumDisbursementAmount: Double? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("masked_number")
    var maskedNumber: String? = null,
    @SerializedName("holder_name")
    var holderName: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("relation")
    var relation: String? = null
) : Parcelable

/*
 * Holds one payment method as read by Gson from the JSON keys named in each @SerializedName, and
 * @Parcelize lets it travel through an Android Parcel. Every field is nullable and defaults to
 * null, so a missing key leaves that field null.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FinproPaymentMethod(
    @SerializedName("name") val name: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("family") val family: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("details") val details: FinProPaymentMethodDetails? = null,
    @SerializedName("tag") val tag: FinproPaymentMethodTags? = null,
    @SerializedName("group_name") val groupName: String? = null,
    @SerializedName("group_code") val groupCode: String? = null,
    @SerializedName("group_logo") val groupLogo: String? = null,
    @SerializedName("balance") val balance: Double? = null,
    @SerializedName("payment_destination") val virtualAccountNumber: String? = null,
    @SerializedName("detail") val detail: FinProPaymentMethodDetail? = null,
    @SerializedName("campaign_text") val campaignText: String? = null,
    @SerializedName("fee_details") val feeDetails: FeeDetails? = null
) : Parcelable

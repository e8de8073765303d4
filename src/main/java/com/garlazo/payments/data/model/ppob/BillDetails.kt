/*
 * Holds the details of one bill as read from JSON, where each property is filled from the key
 * named in its annotation. The object can then be passed between Android components as a
 * Parcelable. Every property is nullable and defaults to null, so a key missing from the response
 * stays null.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties. Amount arrives as text,
 * while fee, discount, cost and admin fee are doubles. Period and periode come from two separate
 * keys.
 */
@Parcelize
data class BillDetails(
    @SerializedName("customer_name") val customerName: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("customer_number") val customerNumber: String? = null,
    @SerializedName("biller_name") val billerName: String? = null,
    @SerializedName("period") val period: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("account_number") val accountNumber: String? = null,
    @SerializedName("no_meter") val meterNumber: String? = null,
    @SerializedName("tarif") val tarif: String? = null,
    @SerializedName("total_lembar_tagihan") val totalLembarTagihan: String? = null,
    @SerializedName("periode") val periode: String? = null,
    @SerializedName("product_name") val productName: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("usage") val usage: String? = null,
    @SerializedName("fee") val fee: Double? = null,
    @SerializedName("discounted_fee") val discountedFee: Double? = null,
    @SerializedName("discounted_amount") val discountedAmount: Double? = null,
    @SerializedName("cost") val cost: Double? = null,
    @SerializedName("admin_fee") val adminFee: Double? = null

) : Parcelable

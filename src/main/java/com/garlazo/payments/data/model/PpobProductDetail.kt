/*
 * Carries one product's price breakdown, beneficiary and selling price as parsed by Gson, and can
 * be passed through either a Parcel or Java serialization.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Apart from disbursableType and status, fields have no defaults; disbursableType is read from a
 * camelCase key, unlike the snake_case keys used elsewhere here.
 */
@Parcelize
data class PpobProductDetail(
    @SerializedName("sku")
    val sku: String,
    @SerializedName("name")
    val name: String, @SerializedName("amount")
    val amount: Double,
    @SerializedName("fee")
    val fee: Double,
    @SerializedName("admin_fee")
    val adminFee: Double,
    @SerializedName("discounted_fee")
    val discountedFee: Double,
    @SerializedName("details")
    val details: PpobDetailParam,
    @SerializedName("beneficiary")
    val beneficiary: FinproBeneficiary,
    @SerializedName("selling_price")
    val sellingPrice: Double,
    @SerializedName("disbursableType")
    val disbursableType: String? = null,
    @SerializedName("status")
    val status: String? = null
): Parcelable, Serializable

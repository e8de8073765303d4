/*
 * Holds one product entry parsed by Gson from JSON, where each field is nullable with a null
 * default so a missing key leaves that value null. The Parcelable form lets the object be passed
 * as a whole.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.garlazo.payments.data.model.ppob.PpobProductInfo
import com.garlazo.payments.data.model.ppob.ValidationInfo
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * isSelected has no SerializedName and is the only var, so callers can change it after parsing;
 * Parcelize still writes it into the parcel.
 */
@Parcelize
data class PpobProduct(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("sku")
    val sku: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("product_info")
    val productInfo: PpobProductInfo? = null,
    @SerializedName("validation")
    val validationInfo: ValidationInfo? = null,
    @SerializedName("active")
    val active: Boolean? = null,
    @SerializedName("discount")
    val discount: Discount? = null,
    var isSelected: Boolean = false
): Parcelable

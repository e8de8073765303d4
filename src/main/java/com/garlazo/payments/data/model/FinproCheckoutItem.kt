/*
 * One checkout line item, pairing a product SKU with its selling price.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Both fields are required and have no default values.
 */
@Parcelize
data class FinproCheckoutItem(
    @SerializedName("sku")
    val sku: String,
    @SerializedName("selling_price")
    val sellingPrice: Double,
    ) : Parcelable

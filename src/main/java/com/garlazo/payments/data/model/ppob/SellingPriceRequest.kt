/*
 * Request body carrying a pricing value, its pricing type and a rounding flag; unlike the response
 * models, all three fields are required and non-null.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SellingPriceRequest(

    @field:SerializedName("pricing")
    val pricing: Double,

    @field:SerializedName("pricing_type")
    val pricingType: PricingType,

    @field:SerializedName("rounding")
    val rounding: Boolean

) : Parcelable

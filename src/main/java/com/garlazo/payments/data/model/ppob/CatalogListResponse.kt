/*
 * Models the catalog reply: nested pricing type, flags and billers, plus admin fee bounds and a
 * step change read as Doubles.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Each field defaults to null, so a missing key leaves it null.
 */
@Parcelize
data class CatalogListResponse(

    @field:SerializedName("pricing_type")
    val pricingType: PricingType? = null,

    @field:SerializedName("flags")
    val flags: Flags? = null,

    @field:SerializedName("billers")
    val billers: List<BillersItem>? = null,

    @field:SerializedName("step_change")
    val stepChange: Double? = null,

    @field:SerializedName("min_admin_fee")
    val minAdminFee: Double? = null,

    @field:SerializedName("max_admin_fee")
    val maxAdminFee: Double? = null

) : Parcelable

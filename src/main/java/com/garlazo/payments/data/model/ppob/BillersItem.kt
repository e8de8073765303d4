/*
 * Maps one biller from JSON: Gson reads each snake_case key into a nullable field, with products
 * nested as a list.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates its Parcelable code.
 */
@Parcelize
data class BillersItem(

    @field:SerializedName("biller_icon")
    val billerIcon: String? = null,

    @field:SerializedName("biller_code")
    val billerCode: String? = null,

    @field:SerializedName("biller_display_name")
    val billerDisplayName: String? = null,

    @field:SerializedName("products")
    val products: List<ProductsItem>? = null
) : Parcelable

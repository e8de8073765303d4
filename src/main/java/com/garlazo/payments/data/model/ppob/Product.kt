/*
 * Maps a JSON object with category, name, item price and selling price onto a Kotlin value using
 * Gson.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, and any key missing from the JSON leaves its field
 * null.
 */
@Parcelize
data class Product(

    @SerializedName("category")
    val category: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("item_price")
    val itemPrice: Double? = null,

    @SerializedName("selling_price")
    val sellingPrice: Double? = null
): Parcelable

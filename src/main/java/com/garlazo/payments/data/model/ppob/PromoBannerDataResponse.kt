/*
 * Gson-mapped promo banner payload that can be passed in a Bundle; every field is nullable and
 * stays null when its key is missing from the JSON.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PromoBannerDataResponse(
    @SerializedName("profit_margins")
    val profitMargins: Map<String, Double>? = null,
    @SerializedName("icon_sprites")
    val iconSprites: Map<String, List<String?>?>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("product_groups")
    val productGroups: List<ProductGroupsItem?>? = null
) : Parcelable

/*
 * Pairs one biller's icon, code and display name with the list of ProductItem entries it offers,
 * as read from JSON.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize also writes the nested products list, which works because ProductItem is itself
 * Parcelable.
 */
@Parcelize
data class ProductGroupsItem(

	@SerializedName("biller_icon")
	val billerIcon: String? = null,

	@SerializedName("biller_code")
	val billerCode: String? = null,

	@SerializedName("biller_display_name")
	val billerDisplayName: String? = null,

	@SerializedName("products")
	val products: List<ProductItem>? = null
) : Parcelable

/*
 * Holds one product read by Gson from JSON, with every field nullable and defaulting to null, and
 * makes it Parcelable for passing between Android components; equality and hashing rest on the
 * product code alone.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductsItem(

	@SerializedName("admin_fee")
	val adminFee: Double? = null,

	@SerializedName("price")
	val price: Double? = null,

	@SerializedName("capital_price")
	val capitalPrice: Double? = null,

	@SerializedName("discount")
	val discount: Double? = null,

	@SerializedName("product_code")
	val productCode: String? = null,

	@SerializedName("is_default")
	val isDefault: Boolean? = null,

	@SerializedName("product_name")
	val productName: String? = null,

	@SerializedName("pricing")
	val pricing: Double? = null,

	@SerializedName("discounted_fee")
	val discountedFee: Double? = null,

	@SerializedName("category")
	val category: String? = null
): Parcelable {
	/**
	 * Prices and names are ignored, so two items with the same non-blank code are equal; a null or
	 * blank code makes the item equal to nothing.
	 */
	override fun equals(other: Any?): Boolean {
		if (other is ProductsItem) {
			if (!other.productCode.isNullOrBlank() && other.productCode == productCode) {
				return true
			}
		}
		return false
	}

	override fun hashCode(): Int {
		// A null code hashes to 0.
		return productCode.hashCode()
	}
}

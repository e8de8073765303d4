/*
 * Describes one product a biller offers, with its code, name, price and a default flag, as read
 * from JSON.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A null isDefault means the key was absent, which differs from an explicit false.
 */
@Parcelize
data class ProductItem(

	@SerializedName("product_code")
	val productCode: String? = null,

	@SerializedName("is_default")
	val isDefault: Boolean? = null,

	@SerializedName("product_name")
	val productName: String? = null,

	@SerializedName("pricing")
	val pricing: Double? = null
) : Parcelable

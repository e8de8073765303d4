/*
 * Holds one saved profile read by Gson from JSON, nesting Detail, RecentTransaction and Biller
 * objects, and makes it Parcelable for passing between Android components; unlike the other
 * fields, viewType is non-null with a default of 0.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable

import androidx.annotation.Keep

import com.garlazo.payments.data.model.Biller
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ProfilesItem(

	@SerializedName("alias")
	val alias: String? = null,

	@SerializedName("favourites_text")
	val favouritesText: String? = null,

	@SerializedName("additional_count")
	val additionalCount: String? = null,

	@SerializedName("details")
	val details: Detail? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("accountId")
	val accountId: String? = null,

	@SerializedName("lookupKey")
	val lookupKey: String? = null,

	@SerializedName("favorite")
	val favorite: Boolean? = null,

	@SerializedName("recent_transaction")
	val recentTransaction: RecentTransaction? = null,

	@SerializedName("category")
	val category: String? = null,

	@SerializedName("biller")
	val biller: Biller? = null,

	val viewType: Int = 0

) : Parcelable

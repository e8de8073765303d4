/*
 * Parcelable, Gson-mapped group that pairs an id and display name with a nullable list of
 * FiltersItem, so a null list and an empty one both stay possible.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FiltersGroupItem(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("filters")
	val filters: List<FiltersItem>? = null,

	@SerializedName("display_name")
	val displayName: String? = null
) : Parcelable {
	/**
	 * The filters list prints through each FiltersItem's own toString, which includes its
	 * selection state.
	 */
	override fun toString(): String {
		return "FiltersGroupItem(id=$id, filters=$filters, displayName=$displayName)"
	}
}

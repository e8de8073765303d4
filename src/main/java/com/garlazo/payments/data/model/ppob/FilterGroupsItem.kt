/*
 * Parcelable filter group read through Gson, with optional nested Data, an id and a display name,
 * plus a mutable isSelected flag that defaults to false and carries no serialized-name annotation.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FilterGroupsItem (

	@SerializedName("data")
	val data: Data? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("display_name")
	val displayName: String? = null,

	var isSelected: Boolean = false
) : Parcelable {
	/**
	 * Prints all four constructor properties, including the mutable isSelected state.
	 */
	override fun toString(): String {
		return "FilterGroupsItem(data=$data, id=$id, displayName=$displayName, isSelected=$isSelected)"
	}
}

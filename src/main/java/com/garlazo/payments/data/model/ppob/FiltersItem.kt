/*
 * Parcelable filter option read through Gson: actionParam names a parameter and actionValues holds
 * its candidate values. The mutable isSelected flag defaults to true, so each filter starts
 * selected, unlike FilterGroupsItem, which starts unselected.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FiltersItem(

	@SerializedName("action_value")
	val actionValues: List<String>? = null,

	@SerializedName("action_param")
	val actionParam: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("display_name")
	val displayName: String? = null,

	var isSelected: Boolean = true

) : Parcelable {
	/**
	 * Lists the values and the current isSelected flag, so a filter's state shows in logs.
	 */
	override fun toString(): String {
		return "FiltersItem(actionValues=$actionValues, actionParam=$actionParam, id=$id, displayName=$displayName, isSelected=$isSelected)"
	}
}

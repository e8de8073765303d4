/*
 * Gson-mapped store detail entry; each field reads the JSON key named in its SerializedName
 * annotation, e.g. display_name into displayName. Every field is nullable, so callers must handle
 * missing values, including a null elements list.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class StoreDetailDataItem(

	@field:SerializedName("visibility")
	val visibility: Boolean? = null,

	@field:SerializedName("elements")
	val elements: List<ElementsItem>? = null,

	@field:SerializedName("display_name")
	val displayName: String? = null,

	@field:SerializedName("analytics_name")
	val analyticsName: String? = null,

	@field:SerializedName("invoice_name")
	val invoiceName: String? = null
) {
	override fun toString(): String {
		return "StoreDetailDataItem(visibility=$visibility, elements=$elements, displayName=$displayName, analyticsName=$analyticsName, invoiceName=$invoiceName)"
	}
}

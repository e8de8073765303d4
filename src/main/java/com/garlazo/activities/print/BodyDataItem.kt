/*
 * Gson maps the snake_case JSON keys below onto one body section: a visibility flag, its element
 * list and three name variants.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an absent key reads as null.
 */
data class BodyDataItem(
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
)

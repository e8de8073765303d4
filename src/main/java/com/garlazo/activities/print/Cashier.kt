/*
 * Pairs a visibility flag with a key, both filled by Gson and null when missing.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class Cashier(
	@field:SerializedName("visibility")
	val visibility: Boolean? = null,

	@field:SerializedName("key")
	val key: String? = null
)

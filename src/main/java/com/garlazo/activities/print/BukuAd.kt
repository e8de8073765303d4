/*
 * Gson-mapped visibility flag and key; each stays null when its JSON key is absent.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class BukuAd(
	@field:SerializedName("visibility")
	val visibility: Boolean? = null,

	@field:SerializedName("key")
	val key: String? = null
)

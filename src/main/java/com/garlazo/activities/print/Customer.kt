/*
 * Carries a Gson-read visibility flag and key, each left null if the JSON omits it.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class Customer(
	@field:SerializedName("visibility")
	val visibility: Boolean? = null,

	@field:SerializedName("key")
	val key: String? = null
)

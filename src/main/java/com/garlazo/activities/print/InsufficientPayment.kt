/*
 * Gson model pairing a nullable visibility flag with a string key from JSON.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class InsufficientPayment(

	@SerializedName("visibility")
	val visibility: Boolean? = null,

	@SerializedName("key")
	val key: String? = null
)

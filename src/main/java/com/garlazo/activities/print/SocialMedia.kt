/*
 * Gson-mapped entry with a visibility flag and a key; both are nullable and stay null when missing
 * from JSON.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class SocialMedia(

	@field:SerializedName("visibility")
	val visibility: Boolean? = null,

	@field:SerializedName("key")
	val key: String? = null
){
	override fun toString(): String {
		return "SocialMedia(visibility=$visibility, key=$key)"
	}
}

/*
 * Holds one record read from JSON by Gson. Each property is bound to the JSON key of the same name
 * through its field annotation.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable and default to null, so a key missing from the JSON leaves that
 * property null.
 */
data class DataItem(

	@field:SerializedName("pointsL1Referrer")
	val pointsL1Referrer: Int? = null,

	@field:SerializedName("userReferralCode")
	val userReferralCode: String? = null,

	@field:SerializedName("referredAt")
	val referredAt: String? = null,

	@field:SerializedName("levelScoreL1Referrer")
	val levelScoreL1Referrer: Int? = null,

	@field:SerializedName("userName")
	val userName: String? = null,

	@field:SerializedName("userId")
	val userId: String? = null,

	@field:SerializedName("levelScoreL2ReferrerSum")
	val levelScoreL2ReferrerSum: Int? = null
)

package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

/**
 * Price breakdown of an EDC order; discount maps each discount's name to its amount (written from
 * EdcOrderDetailsActivity).
 */
data class OrderAmountDetails(
	@SerializedName("product_price")
	val productPrice: Double? = null,

	@SerializedName("discount")
	val discount: Map<String, Double>? = null,

	@SerializedName("total_payable_amount")
	val totalPayableAmount: Double? = null
)

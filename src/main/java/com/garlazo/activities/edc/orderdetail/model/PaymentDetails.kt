package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

/**
 * Payment of an EDC order: its link while unpaid, its status, date and method (written from
 * EdcOrderDetailsActivity).
 */
data class PaymentDetails(
	@SerializedName("payment_link")
	val paymentLink: String? = null,

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("payment_date")
	val paymentDate: String? = null,

	@SerializedName("payment_method")
	val paymentMethod: String? = null
)

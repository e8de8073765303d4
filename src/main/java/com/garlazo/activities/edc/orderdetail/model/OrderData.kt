/*
 * Holds one order's details as read from JSON through Gson, with each property bound to a
 * snake_case key by @SerializedName so the Kotlin names can differ from the wire names. Nested
 * groups such as delivery, payment and bank details are separate model types, while dates,
 * coordinates and identifiers stay plain strings.
 */
package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin also emits a no-argument
 * constructor; a key absent from the JSON leaves its property null, and callers must null-check
 * each field, including the Boolean flags.
 */
data class OrderData(

	@SerializedName("device_mapping_details")
	val deviceMappingDetails: DeviceMappingDetails? = null,

	@SerializedName("attachments")
	val attachments: Attachments? = null,

	@SerializedName("delivery_details")
	val deliveryDetails: DeliveryDetails? = null,

	@SerializedName("address")
	val address: Address? = null,

	@SerializedName("referral_details")
	val referralDetails: ReferralDetails? = null,

	@SerializedName("payment_details")
	val paymentDetails: PaymentDetails? = null,

	@SerializedName("bank_details")
	val bankDetails: BankDetails? = null,

	@SerializedName("beneficiary_account_details")
	val beneficiaryAccountDetails: BeneficiaryAccountDetails? = null,

	@SerializedName("coordinates")
	val coordinates: String? = null,

	@SerializedName("created_at")
	val createdAt: String? = null,

	@SerializedName("order_amount_details")
	val orderAmountDetails: OrderAmountDetails? = null,

	@SerializedName("user_acknowledgement")
	val userAcknowledgement: Boolean? = null,

	@SerializedName("cart_id")
	val cartId: String? = null,

	@SerializedName("checks")
	val checks: Checks? = null,

	@SerializedName("phone")
	val phone: String? = null,

	@SerializedName("janus_account_id")
	val janusAccountId: String? = null,

	@SerializedName("business_type")
	val businessType: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("kyc_tier")
	val kycTier: String? = null,

	@SerializedName("order_id")
	val orderId: String? = null,

	@SerializedName("invoice_number")
	val invoiceNumber: String? = null,

	@SerializedName("tfcode_validated")
	val tfcodeValidated: Boolean? = null,

	@SerializedName("status")
	val status: String? = null
)

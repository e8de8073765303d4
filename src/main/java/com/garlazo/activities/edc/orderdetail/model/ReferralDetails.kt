/*
 * Holds referral data for an order, mapped by Gson from snake_case JSON keys through each
 * SerializedName; every field is a nullable string defaulting to null.
 */
package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

data class ReferralDetails(
    @SerializedName("ecom_user_id")
    val ecomUserId: String? = null,
    @SerializedName("purchase_referral")
    val purchaseReferral: String? = null,
    @SerializedName("referee_name")
    val refereeName: String? = null,
    @SerializedName("external_order_id")
    val externalOrderId: String? = null,
    @SerializedName("referee_phone")
    val refereePhone: String? = null)

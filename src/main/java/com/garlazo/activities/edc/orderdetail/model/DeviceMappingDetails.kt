/*
 * Describes one device mapping read by Gson, with each property bound to its snake_case JSON key
 * through SerializedName.
 */
package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so any key missing from the JSON leaves that
 * field null.
 */
data class DeviceMappingDetails(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("serial_number")
    val serialNumber: String? = null,
    @SerializedName("referral_code")
    val referralCode: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("tiktok_order_id")
    val tiktokOrderId: String? = null,
    @SerializedName("vendor")
    val vendor: String? = null,
    @SerializedName("description")
    val description: String? = null,
)

/*
 * Describes where a delivery goes, with Gson mapping snake_case keys such as postal_code onto the
 * camelCase properties.
 */
package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

/**
 * The same-as-store flag and the address fields are independent, so the fields may still be filled
 * or null whatever the flag says.
 */
data class DeliveryAddress(
    @SerializedName("delivery_address_same_as_store_address")
    val deliveryAddressSameAsStoreAddress: Boolean? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("province") val province: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("ward") val ward: String? = null,
    @SerializedName("postal_code") val postalCode: String? = null
)

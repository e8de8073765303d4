/*
 * Gson model pairing an order's optional delivery and store addresses; each is null when omitted.
 */
package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("delivery_address")
    val deliveryAddress: DeliveryAddress? = null,

    @SerializedName("store_address")
    val storeAddress: StoreAddress? = null
)

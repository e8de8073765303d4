/*
 * Holds a store's address parts, from street line to postal code, as nullable strings that Gson
 * fills by their snake_case JSON keys; absent keys stay null.
 */
package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

data class StoreAddress(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("ward")
    val ward: String? = null,
    @SerializedName("postal_code")
    val postalCode: String? = null)

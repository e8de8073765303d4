package com.garlazo.activities.supplier.model

import com.google.gson.annotations.SerializedName

/**
 * [EditSupplierRequestBody] is the model class which describes the request body for edit supplier api put call
 */
data class EditSupplierRequestBody(
    @SerializedName("storeName") val storeName: String? = null,
    @SerializedName("additionalStoreLink") val additionalStoreLink: String? = null,
    @SerializedName("tokokoVerified") val tokokoVerified: Boolean? = null,
    @SerializedName("storeLink") val storeLink: String? = null
)

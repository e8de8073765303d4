package com.garlazo.activities.supplier.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * [AddSupplierRequestBody] is the model class which describes the request body for add supplier api post call
 */
data class AddSupplierRequestBody(
    @SerializedName("storeName") private val storeName: String,
    @SerializedName("storeLink") private val storeLink: String,
    @SerializedName("phoneNumber") private val phoneNumber: String,
    @SerializedName("tokokoVerified") private val isTokokoVerified: Boolean,
    @SerializedName("supplierStoreId") private val supplierStoreId: String,
    @SerializedName("supplierId") private val supplierId: String,
    @SerializedName("countryCode") private val countryCode: String
) : Serializable

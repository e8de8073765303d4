/*
 * Gson model of one catalogue product in the filter response, with each field mapped to the JSON
 * key of the same name. @Keep stops code shrinking from stripping it, so Gson can still fill it
 * through reflection. CatalogPagingSource filters these products by productName. images is
 * nullable, so code that reads it must handle a missing list.
 */
package com.garlazo.activities.catalogproduct.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class CatalogProduct(
    @SerializedName("productCode")
    val productCode: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("subCategory")
    val subCategory: String,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("price")
    val price: Long,
    @SerializedName("productBrand")
    val productBrand: String,
    @SerializedName("productDescription")
    val productDescription: String,
    @SerializedName("longDescription")
    val longDescription: String,
    @SerializedName("images")
    val images: ArrayList<ImageData>?
)

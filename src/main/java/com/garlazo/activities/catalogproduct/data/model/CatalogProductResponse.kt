/*
 * Gson model for the catalog product reply: a result flag plus a list of CatalogProduct items.
 */
package com.garlazo.activities.catalogproduct.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CatalogProductResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("data")
    val data: ArrayList<CatalogProduct>
)

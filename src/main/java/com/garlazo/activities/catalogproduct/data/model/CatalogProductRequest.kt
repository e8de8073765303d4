/*
 * Gson-mapped request body for fetching catalog products by category, subcategory and search text,
 * paged through limit and offset.
 */
package com.garlazo.activities.catalogproduct.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * When not passed, limit defaults to 20 and offset to 0.
 */
@Keep
data class CatalogProductRequest(
    @SerializedName("category")
    val category: String,
    @SerializedName("limit")
    val limit: Int = 20,
    @SerializedName("offset")
    val offset: Int = 0,
    @SerializedName("subcategory")
    val subcategory: String,
    @SerializedName("text")
    val text: String
)

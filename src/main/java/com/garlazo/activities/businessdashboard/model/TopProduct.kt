/*
 * Names one product and its count in the topProducts lists of SalesPpobProduct and
 * PersonalPpobProduct.
 */
package com.garlazo.activities.businessdashboard.model

import com.google.gson.annotations.SerializedName

data class TopProduct(
    @SerializedName("count") val count: Int,
    @SerializedName("productName") val productName: String
)

/*
 * Pairs a personal total purchase with its TopProduct list, read from camelCase JSON keys.
 */
package com.garlazo.activities.businessdashboard.model

import com.google.gson.annotations.SerializedName

data class PersonalPpobProduct(
    @SerializedName("totalPurchase") val totalPurchase: Double,
    @SerializedName("topProducts") val topProducts: List<TopProduct>
)

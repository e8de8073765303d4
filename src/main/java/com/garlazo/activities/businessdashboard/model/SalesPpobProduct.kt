/*
 * Carries total sales, total purchase, net profit and a top product list, mapped by Gson from
 * camelCase JSON keys.
 */
package com.garlazo.activities.businessdashboard.model

import com.google.gson.annotations.SerializedName

data class SalesPpobProduct(
    @SerializedName("totalSales") val totalSales: Double,
    @SerializedName("totalPurchase") val totalPurchase: Double,
    @SerializedName("netProfit") val netProfit: Double,
    @SerializedName("topProducts") val topProducts: List<TopProduct>
)

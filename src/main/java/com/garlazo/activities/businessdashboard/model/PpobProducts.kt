/*
 * Groups the sales and personal PPOB figures of one JSON object; either part may be null.
 */
package com.garlazo.activities.businessdashboard.model

import com.google.gson.annotations.SerializedName

data class PpobProducts(
    @SerializedName("sales") val sales: SalesPpobProduct?,
    @SerializedName("personal") val personal: PersonalPpobProduct?
)

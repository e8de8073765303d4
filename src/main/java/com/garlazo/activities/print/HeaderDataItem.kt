/*
 * Gson model for a header entry, with the same JSON keys and shape as the footer model.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

/**
 * Missing keys deserialize as null.
 */
data class HeaderDataItem(

    @SerializedName("visibility")
    val visibility: Boolean? = null,

    @SerializedName("elements")
    val elements: List<ElementsItem?>? = null,

    @SerializedName("display_name")
    val displayName: String? = null,

    @SerializedName("analytics_name")
    val analyticsName: String? = null,

    @SerializedName("invoice_name")
    val invoiceName: String? = null
)

/*
 * Gson model for a footer entry, mapping snake_case JSON keys onto properties.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so absent keys stay null.
 */
data class FooterDataItem(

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

/*
 * Gson model mapping the snake_case JSON keys display_name, analytics_name and invoice_name onto
 * camelCase properties beside a visibility flag; every field is nullable and defaults to null.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class TransactionStatusItem(
    @SerializedName("visibility")
    val visibility: Boolean? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("analytics_name")
    val analyticsName: String? = null,
    @SerializedName("invoice_name")
    val invoiceName: String? = null,
)

/*
 * Holds one transaction line item, with product, quantity, prices, audit fields and a server
 * sequence number, as read from or written to JSON by Gson under the key names given in each
 * annotation.
 */
package com.garlazo.datasync.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can use, and
 * keys missing from the JSON keep those defaults (dirty 0, quantity and sellingPrice 0.0, the rest
 * null), while an explicit JSON null still gives null.
 */
@Keep
data class AppTransactionItemResponseListItem(

    @field:SerializedName("dirty")
    val dirty: Int? = 0,

    @field:SerializedName("updatedByUser")
    val updatedByUser: String? = null,

    @field:SerializedName("createdAt")
    val createdAt: Long? = null,

    @field:SerializedName("createdByDevice")
    val createdByDevice: String? = null,

    @field:SerializedName("quantity")
    val quantity: Double? = 0.0,

    @field:SerializedName("productId")
    val productId: String? = null,

    @field:SerializedName("createdByUser")
    val createdByUser: String? = null,

    @field:SerializedName("serverSeq")
    val serverSeq: Long? = null,

    @field:SerializedName("updatedByDevice")
    val updatedByDevice: String? = null,

    @field:SerializedName("transactionId")
    val transactionId: String? = null,

    @field:SerializedName("updatedAt")
    val updatedAt: Long? = null,

    @field:SerializedName("buyingPrice")
    val buyingPrice: Double? = null,

    @field:SerializedName("sellingPrice")
    val sellingPrice: Double? = 0.0,

    @field:SerializedName("unitMeasure")
    val unitMeasure: String? = null,

    @field:SerializedName("productName")
    val productName: String? = null
)

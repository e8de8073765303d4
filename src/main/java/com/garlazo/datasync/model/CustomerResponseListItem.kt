/*
 * Holds one customer record as Gson reads it from a sync response, with each property filled from
 * the JSON key named in its SerializedName annotation. Every property is nullable, so a record
 * with any key missing still parses.
 */
package com.garlazo.datasync.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these members, which reflection-based Gson
 * mapping relies on. Because every parameter has a default, Kotlin also emits a no-argument
 * constructor, so absent keys leave dirty and deleted at 0 and the three balances at 0.0.
 */
@Keep
data class CustomerResponseListItem(
    @SerializedName("dirty") val dirty: Int? = 0,
    @SerializedName("updatedByUser") val updatedByUser: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("lastModifiedAt") val lastModifiedAt: Long? = null,
    @SerializedName("createdByUser") val createdByUser: String? = null,
    @SerializedName("dueDate") val dueDate: String? = null,
    @SerializedName("serverSeq") val serverSeq: Long? = null,
    @SerializedName("altCustomerId") val altCustomerId: String? = null,
    @SerializedName("langCd") val langCd: Int? = null,
    @SerializedName("bookId") val bookId: String? = null,
    @SerializedName("createdAt") val createdAt: Long? = null,
    @SerializedName("createdByDevice") val createdByDevice: String? = null,
    @SerializedName("deleted") val deleted: Int? = 0,
    @SerializedName("balance") val balance: Double? = 0.0,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("countryCd") val countryCd: String? = null,
    @SerializedName("customerId") val customerId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("updatedByDevice") val updatedByDevice: String? = null,
    @SerializedName("updatedAt") val updatedAt: Long? = null,
    @SerializedName("creditBalance") val creditBalance : Double? = 0.0,
    @SerializedName("debitBalance") val debitBalance : Double? = 0.0 ,
    @SerializedName("email") val email: String? = null
)

/*
 * Carries one cash transaction as a JSON request body; Gson writes each property under the key
 * named in its @SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.garlazo.data.transaction.implementation.remote.api.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and Gson by default omits null properties from its JSON output, so a
 * caller can send a partial body. No parameter has a default, so each must be passed, even as
 * null. The deleted, dirty and isOffline properties are Int rather than Boolean, date is a String,
 * and createdAt, updatedAt and serverSeq are Long.
 */
data class CashTransactionBody(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("buyingPrice") val buyingPrice: Double?,
    @SerializedName("attachments") val attachments: String?,
    @SerializedName("attachmentsUploadPending") val attachmentsUploadPending: Int?,
    @SerializedName("bookId") val bookId: String?,
    @SerializedName("cashCategoryId") val cashCategoryId: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("deleted") val deleted: Int?,
    @SerializedName("isOffline") val isOffline: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("cashTransactionId") val cashTransactionId: String?,
    @SerializedName("customerTransactionId") val customerTransactionId: String?,
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("customerName") val customerName: String?,
    @SerializedName("customerPhoneNumber") val customerPhoneNumber: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("customAmount") val customAmount: Double?,
    @SerializedName("paymentMethod") val paymentMethod: String?,
    @SerializedName("brickInstitutionId") val brickInstitutionId: Int?,
    @SerializedName("createdAt")val createdAt : Long?,
    @SerializedName("createdByDevice")val createdByDevice : String?,
    @SerializedName("createdByUser")val createdByUser : String?,
    @SerializedName("dirty")val dirty : Int?,
    @SerializedName("serverSeq")val serverSeq : Long?,
    @SerializedName("updatedAt")val updatedAt : Long?,
    @SerializedName("updatedByDevice")val updatedByDevice : String?,
    @SerializedName("updatedByUser")val updatedByUser : String?
)

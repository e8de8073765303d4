/*
 * Holds one expense transaction item from a server response list, filled by Gson from JSON whose
 * keys are fixed by each SerializedName, so a property name can differ from its key, as date
 * becoming transactionDate. Every field is nullable, so partial records parse and callers must
 * null-check.
 */
package com.garlazo.datasync.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from removing or renaming this class, which Gson fills by reflection.
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so a missing
 * amount, buyingPrice or deleted stays 0 and other missing keys stay null.
 */
@Keep
data class AppExpenseTransactionResponseListItem(
    @SerializedName("updatedByUser") val updatedByUser: String? = null,
    @SerializedName("amount") val amount: Int? = 0,
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("createdByUser") val createdByUser: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("date") val transactionDate: String? = null,
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("customerName") val customerName: String? = null,
    @SerializedName("bookId") val bookId: String? = null,
    @SerializedName("cashTransactionId") val cashTransactionId: String? = null,
    @SerializedName("createdByDevice") val createdByDevice: String? = null,
    @SerializedName("createdAt") val createdAt: Long? = null,
    @SerializedName("buyingPrice") val buyingPrice: Int? = 0,
    @SerializedName("deleted") val deleted: Int? = 0,
    @SerializedName("customerId") val customerId: String? = null,
    @SerializedName("paymentMethod") val paymentMethod: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("updatedByDevice") val updatedByDevice: String? = null,
    @SerializedName("customerPhoneNumber") val customerPhoneNumber: String? = null,
    @SerializedName("paymentStatus") val paymentStatus: String? = null,
    @SerializedName("updatedAt") val updatedAt: Long? = null,
    @SerializedName("attachments") val attachments: List<String>? = null,
    @SerializedName("cashCategoryId") val cashCategoryId: String? = null,
    @SerializedName("customerTransactionId") val customerTransactionId: String? = null,
    @SerializedName("description") val description: String? = null,
)

/*
 * Holds one transaction record from a JSON list response, with Gson filling each nullable property
 * from the key named in its SerializedName annotation.
 */
package com.garlazo.datasync.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class and its fields, which Gson reads
 * by reflection. Because every parameter has a default, Kotlin emits a no-argument constructor, so
 * a key missing from the JSON keeps its default (dirty 0, amount 0.0), while an explicit JSON null
 * still yields null. The type property, declared as Any, receives whatever JSON shape arrives,
 * such as a map, string or Double.
 */
@Keep
data class TransactionResponseListItem(
    @SerializedName("transactionDate") val transactionDate: String? = null,
    @SerializedName("dirty")
    val dirty: Int? = 0,
    @SerializedName("updatedByUser") val updatedByUser: String? = null,
    @SerializedName("amount")
    val amount: Double? = 0.0,
    @SerializedName("attachments") val attachments: String? = null,
    @SerializedName("paymentDisbursableId") val paymentDisbursableId: String? = null,
    @SerializedName("createdByUser") val createdByUser: String? = null,
    @SerializedName("serverSeq")
    val serverSeq: Long? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("type")
    val type: Any? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null,
    @SerializedName("bookId")
    val bookId: String? = null,
    @SerializedName("transactionType")
    val transactionType: String? = null,
    @SerializedName("createdAt")
    val createdAt: Long? = null,
    @SerializedName("createdByDevice")
    val createdByDevice: String? = null,
    @SerializedName("deleted")
    val deleted: Int? = 0,
    @SerializedName("customerId") val customerId: String? = null,
    @SerializedName("updatedByDevice") val updatedByDevice: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: Long? = null,
    @SerializedName("is_offline")
    val isOffline: Int? = 0,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("currency") val currency: String? = null,
)

/*
 * Gson model for one history entry that maps snake_case JSON keys to fields, for both transactions
 * and orders. Every field is nullable and defaults to null, so keys missing from the JSON stay
 * null, and Kotlin generates a no-argument constructor. order_amount is read as text, while amount
 * is read as a number. @Keep stops shrinking from removing or renaming the class.
 */
package com.garlazo.activities.edc.cardhistory.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HistoryItem(

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("reference_number")
    val referenceNumber: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("payment_date")
    val paymentDate: String? = null,

    @SerializedName("payment_status")
    val paymentStatus: String? = null,

    @SerializedName("payment_link_expired")
    val paymentLinkExpired: Boolean? = null,

    @SerializedName("plan_type")
    val planType: String? = null,

    @SerializedName("order_amount")
    val orderAmount: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("order_id")
    val orderId: String? = null
)

package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A payment's use-case category as the server lists it: the checkout shows the categories sorted by
 * priority, each with its name and description (payment or disbursement requests), and sends the chosen one's id with the payment.
 */
@Parcelize
data class PaymentCategoryItem(
    @SerializedName("payment_category_id")
    val paymentCategoryId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("priority")
    val priority: Int = 0,
    @SerializedName("disbursable_type")
    val disbursableType: String? = null,
    @SerializedName("logo_address")
    val logoAddress: String? = null,
) : Parcelable

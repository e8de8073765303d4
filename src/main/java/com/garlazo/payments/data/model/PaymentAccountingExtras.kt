/*
 * Carries two optional accounting IDs, read by Gson from snake_case JSON keys and passed around as
 * a Parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentAccountingExtras(
    @SerializedName("category_id") val categoryId: String? = null,
    @SerializedName("transaction_id") val transactionId: String? = null
) : Parcelable

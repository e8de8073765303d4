/*
 * Request body for placing a checkout order.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only paymentMethod is required, stored under the plural key payment_methods; items and
 * purchaseType default to null, and useSaldoBonus defaults to false.
 */
@Parcelize
data class FinproCheckoutOrderRequest(
    @SerializedName("payment_methods")
    val paymentMethod: List<FinproCheckoutPayment>,
    @SerializedName("items")
    val items: List<FinproCheckoutItem>? = null,
    @SerializedName("purchase_type")
    val purchaseType: String? = null,
    @SerializedName("use_saldo_bonus")
    val useSaldoBonus: Boolean = false
) : Parcelable

/*
 * Gson-mapped payload pairing payment methods with a type string; both fields are nullable and it
 * is Parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentMethodsResponse(
    @SerializedName("payment_methods")
    val paymentMethods: PaymentMethods? = null,
    @SerializedName("type")
    val type: String? = null
) : Parcelable

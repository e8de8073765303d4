/*
 * Parcelable customer reference read from the customer_id and customer_name JSON keys, and either
 * value may be null.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentCustomer(
        @SerializedName("customer_id")
        val customerId: String?,
        @SerializedName("customer_name")
        val customerName: String?
) : Parcelable {
    /**
     * Prints both fields, showing the literal null when one is absent.
     */
    override fun toString(): String {
        return "PaymentCustomer(customerId=$customerId, customerName=$customerName)"
    }
}

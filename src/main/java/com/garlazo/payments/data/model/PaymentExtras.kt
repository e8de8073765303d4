/*
 * Parcelable set of optional payment attributes tied to JSON names; category, record, accounting
 * and type default to null, while source defaults to a non-null value.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so a property added here is
 * carried in the parcel too.
 */
@Parcelize
data class PaymentExtras(

        @SerializedName("category_id") val categoryId: String? = null,
        @SerializedName("record_in") val recordIn: String? = null,
        @SerializedName("accounting") val accounting: PaymentAccountingExtras? = null,
        @SerializedName("source") val source: String? = "",
        @SerializedName("type") val type: String? = null,
) : Parcelable {
    override fun toString(): String {
        return "PaymentExtras(categoryId=$categoryId, recordIn=$recordIn, accounting=$accounting, source=$source)"
    }
}

/*
 * Pairs a ledger account id with an amount. Both are mapped from JSON keys, nullable and null by
 * default, and the class can be passed between Android components as a Parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LedgerTrxDetail(
    @SerializedName("ledger_account_id") val ledgerAccountId: String? = null,
    @SerializedName("amount") val amount: Double? = null
): Parcelable

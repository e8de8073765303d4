/*
 * Parcelable flag, read by Gson, saying whether the transaction history service is on; it defaults
 * to false.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TransactionServiceFeatureFlag(
    @SerializedName("transaction_history_service") val transactionHistoryService: Boolean? = false
): Parcelable

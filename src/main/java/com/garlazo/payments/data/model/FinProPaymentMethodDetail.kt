/*
 * Carries payment-method details read from a JSON response by Gson, where each @SerializedName
 * string is the wire key and the Kotlin name can differ, as mdr reads mdr_value. Every property is
 * nullable and defaults to null, so a missing key leaves that property null.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FinProPaymentMethodDetail(
    @SerializedName("mdr_type")
    val mdrType: String? = null,
    @SerializedName("current_timestamp")
    val currentTimestamp: String? = null,
    @SerializedName("mdr_value")
    val mdr: Double? = null,
    @SerializedName("qris_fee")
    val qrisFee: Double? = null,
    @SerializedName("disbursement_retry_number")
    val retryAttempts: Int? = null,
    @SerializedName("rrn")
    val rrn: String? = null,
    @SerializedName("qrisScheduledDisbursementInfo")
    val qrisScheduledDisbursementInfo: String? = null,
    @SerializedName("cta_text")
    val ctaText: String? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null,
    @SerializedName("display_text")
    val displayText: String? = null,
    @SerializedName("ledger_transaction_id")
    val ledgerTransactionId: String? = null,
    @SerializedName("saldo_bonus_transaction")
    val saldoBonusTrx: LedgerTrxDetail? = null,
    @SerializedName("saldo_transaction")
    val saldoTrx: LedgerTrxDetail? = null
) : Parcelable

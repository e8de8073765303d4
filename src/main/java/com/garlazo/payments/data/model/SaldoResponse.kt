/*
 * Holds a balance payload that Gson reads from JSON, with each field bound to the key named in its
 * SerializedName. It can pass between Android components as a Parcelable. It nests a SubBalance
 * and two SaldoTierLimits values, one for each tier.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor. Keys missing from
 * the JSON leave a field at its default: null, or false for visible.
 */
@Parcelize
data class SaldoResponse(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("visible")
    val visible: Boolean? = false,
    @SerializedName("limit")
    val limit: Double? = null,
    @SerializedName("sub_balance")
    val subBalance: SubBalance? = null,
    @SerializedName("debits_monthly")
    val debitMonthly: Double? = null,
    @SerializedName("debits_monthly_limit")
    val debitMonthlyLimit: Double? = null,
    @SerializedName("debits_daily")
    val debitDaily: Double? = null,
    @SerializedName("debits_daily_limit")
    val debitDailyLimit: Double? = null,
    @SerializedName("bms_registered")
    val bmsRegistered: Boolean? = null,
    @SerializedName("supreme_limit")
    val supremeLimit: SaldoTierLimits? = null,
    @SerializedName("advanced_limit")
    val advancedLimit: SaldoTierLimits? = null,
    @SerializedName("saldo_freeze")
    val isSaldoFreezed : Boolean? = null
) : Parcelable

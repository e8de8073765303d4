/*
 * Holds the daily debit, monthly debit and hold amounts for one tier, read from JSON by Gson.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * SaldoResponse uses this type for both supremeLimit and advancedLimit, and any of its amounts may
 * be null.
 */
@Parcelize
data class SaldoTierLimits(
    @SerializedName("daily_debit") val dailyDebit: Double? = null,
    @SerializedName("monthly_debit") val monthlyDebit: Double? = null,
    @SerializedName("hold") val hold: Double? = null
) : Parcelable

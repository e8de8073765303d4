package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Details of a payment method, such as balance, limits and status.
 *
 * @property saldoBalance Available balance in the payment method
 * @property saldoBonus Bonus balance details if applicable
 * @property isSelected Flag indicating if this payment method is currently selected
 * @property limit Limit of the payment method
 * @property remainingDailyLimit Remaining allowed amount for today
 * @property remainingMonthlyLimit Remaining allowed amount for the month
 * @property isSaldoFreezed Flag indicating if the balance is frozen
 */
@Parcelize
data class FinProPaymentMethodDetails(
    @SerializedName("saldo_balance")
    val saldoBalance: Double? = null,

    @SerializedName("saldo_bonus")
    val saldoBonus: SaldoBonus? = null,

    @SerializedName("is_selected")
    var isSelected: Boolean?,

    @SerializedName("limit")
    val limit: Double? = null,

    @SerializedName("remaining_daily_limit")
    val remainingDailyLimit: Double? = null,

    @SerializedName("remaining_monthly_limit")
    val remainingMonthlyLimit: Double? = null,

    @SerializedName("saldo_freeze")
    val isSaldoFreezed: Boolean? = null,
) : Parcelable

/*
 * Models a payment overview read from JSON with Gson: each property is bound to its wire key by
 * @SerializedName, amounts are BigDecimal and fees are nullable Double.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * totalTransfer is private, so callers cannot read it; the null defaults apply to Kotlin
 * constructor calls, not to Gson's reflective filling.
 */
data class PaymentOverviewResponse(
    @SerializedName("received_amount")
    val amount: BigDecimal,
    @SerializedName("fee")
    val fee: Double?,
    @SerializedName("discount_fee")
    val discountFee: Double?,
    @SerializedName("discount_fee_text")
    val discountFeeText: String? = null,
    @SerializedName("total_transfer")
    private val totalTransfer: BigDecimal,
    @SerializedName("remaining_free_quota")
    val remainingFreeQuota: Int?,
    @SerializedName("saldo_cashback_amount")
    val saldoCashbackAmount: Double?,
    @SerializedName("destination_bank_information")
    val destinationBankInformation: DestinationBankInformation? = null,
    @SerializedName("loyalty")
    val loyaltyDiscount: LoyaltyDiscount? = null
)

/*
 * Holds the disbursement overview reply that Gson reads from JSON, matching each snake_case key to
 * its annotated property.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The property amount is read from the key received_amount, not from amount. Money totals are
 * BigDecimal, while fee, discountFee and saldoCashbackAmount are Double. Every property is
 * nullable, so callers must handle any field that comes back null.
 */
data class DisbursementOverviewResponse(
    @SerializedName(value = "received_amount")
    val amount: BigDecimal?,
    @SerializedName(value = "fee")
    val fee: Double?,
    @SerializedName(value = "discount_fee")
    val discountFee: Double?,
    @SerializedName(value = "discount_fee_text")
    val discountFeeText: String? = null,
    @SerializedName(value = "total_transfer")
    val totalTransfer: BigDecimal?,
    @SerializedName(value = "virtual_account")
    val virtualAccount: VirtualAccount?,
    @SerializedName(value = "remaining_free_quota")
    val remainingFreeQuota: Int?,
    @SerializedName(value = "saldo_cashback_amount")
    val saldoCashbackAmount: Double?,
    @SerializedName(value = "destination_bank_information")
    val destinationBankInformation: DestinationBankInformation? = null,
    @SerializedName(value = "loyalty")
    val loyaltyDiscount: LoyaltyDiscount? = null
)

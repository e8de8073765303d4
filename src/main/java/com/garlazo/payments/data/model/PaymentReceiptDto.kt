package com.garlazo.payments.data.model

/**
 * Represents the details of the payment receipt.
 */
data class PaymentReceiptDto(
    val paymentChannel: String?,
    val transactionId: String,
    val completedStatusDate: String,
    val isPPOB: Boolean,
    val amount: Double,
    val paymentFreeChargeStatus: Boolean,
    val isPaymentIn: Boolean,
    val isQrisPaymentIn: Boolean,
    val note: String,
    val ppobCategory: String,
    val ppobItem: PpobProductDetail?,
    val agentFeeInfo: AgentFeeInfo?,
    val categoryCode: String?
)

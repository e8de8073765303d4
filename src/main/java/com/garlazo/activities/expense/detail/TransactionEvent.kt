package com.garlazo.activities.expense.detail

/**
 * Events that can happen on a transaction
 */
sealed class TransactionEvent {
    /**
     * Only mode is required; the transaction id, amount and order id may be null.
     */
    data class OnMarkAsPaidFinished(
        val transactionId: String?,
        val amount: Double?,
        val orderId: String?,
        val mode: String
    ) : TransactionEvent()
}

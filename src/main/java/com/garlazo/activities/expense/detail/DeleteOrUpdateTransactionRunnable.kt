/*
 * Rewrites one cash transaction with its own stored fields and a final argument of 1. If it links
 * to a customer transaction, that record is rewritten the same way and an analytics event is
 * logged. History items for the id are then deleted. Only the linked-record and history steps sit
 * inside the try, so a failure in the first lookup or update escapes run.
 */
package com.garlazo.activities.expense.detail

import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.session.User
import com.garlazo.utils.Utility

class DeleteOrUpdateTransactionRunnable(
    val activity: CashTransactionDetailActivity,
    val transactionId: String
) : Runnable {
    override fun run() {
        val cashRepository = CashRepository.getInstance(activity)
        val userId = User.getUserId()
        val deviceId = User.getDeviceId()
        // The raw row is loaded so that its category, amount, date and description can be written
        // back unchanged.
        val cashTransaction = cashRepository.getSingleRawCashTransaction(transactionId)

        cashRepository.updateExistingCashTransaction(
                userId,
                deviceId,
                cashTransaction.cashTransactionId,
                cashTransaction.cashCategoryId,
                cashTransaction.amount,
                cashTransaction.date,
                cashTransaction.description,
                1
        )

        try {
            // The linked customer transaction is touched only when the stored id is not empty.
            if (!Utility.isEmptyString(cashTransaction.customerTransactionId)) {
                val customerTransaction =
                    TransactionRepository.getInstance(activity).getTransactionById(cashTransaction.customerTransactionId)
                // These shadow the outer userId and deviceId with the same values.
                val userId = User.getUserId()
                val deviceId = User.getDeviceId()
                AppAnalytics.trackConditionalEvent(true, true, true,
                    "customer_transaction_delete_from_linked_transaksi")
                TransactionRepository.getInstance(activity).updateExistingTransaction(
                    userId,
                    deviceId,
                    customerTransaction.transactionId,
                    customerTransaction.customerId,
                    customerTransaction.amount,
                    customerTransaction.date,
                    customerTransaction.description,
                    1
                )
            }
            // This uses the cash transaction's id and runs whether or not a linked customer
            // transaction exists.
            TransactionRepository.getInstance(activity).deleteAllHistoryItemsForTransaction(transactionId)
        }
        catch(e: Exception) {
            e.printStackTrace()
        }
    }
}

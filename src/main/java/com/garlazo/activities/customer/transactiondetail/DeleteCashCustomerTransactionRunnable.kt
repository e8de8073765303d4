/*
 * Reads one transaction by id from the repository and writes it back through
 * updateExistingTransaction. It passes the record's own id, customer, amount, date and
 * description, and only the trailing argument 1 comes from this class rather than from the record.
 */
package com.garlazo.activities.customer.transactiondetail

import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.session.User

class DeleteCashCustomerTransactionRunnable(
    val activity: CashTransactionDetailActivity,
    val transactionId: String
) : Runnable {

    override fun run() {
        val transaction = TransactionRepository.getInstance(activity)
            .getTransactionById(transactionId)
        // User and device ids are taken from the session at the moment run() executes, not when
        // the Runnable is built.
        val userId = User.getUserId()
        val deviceId = User.getDeviceId()
        TransactionRepository.getInstance(activity).updateExistingTransaction(
            userId,
            deviceId,
            transaction.transactionId,
            transaction.customerId,
            transaction.amount.toDouble(),
            transaction.date,
            transaction.description,
            1
        )
    }

}

/*
 * Loads a transaction by id, tracks the customer_transaction_delete event, then writes the record
 * back through updateExistingTransaction. The call passes the record's stored id, customer,
 * amount, date and description with a trailing argument of 1.
 */
package com.garlazo.activities.customer.transactiondetail

import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.session.User

class DeleteCustomerTransactionDetailRunnable(
    val activity: TransactionDetailExpandedActivity,
    val transactionId: String
) : Runnable {

    override fun run() {
        val transaction = TransactionRepository.getInstance(activity)
            .getTransactionById(transactionId)
        val userId = User.getUserId()
        val deviceId = User.getDeviceId()
        // Tracked before the repository write, so the event is sent even if that write then
        // throws.
        AppAnalytics.trackConditionalEvent(true, true, true, "customer_transaction_delete")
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

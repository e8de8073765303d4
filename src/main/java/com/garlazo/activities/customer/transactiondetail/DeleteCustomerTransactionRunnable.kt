/*
 * Loads a transaction by id, logs a customer_transaction_update event with update_type delete and
 * the transaction id, then writes the record back through updateExistingTransaction. The call
 * passes its stored fields with a trailing argument of 1.
 */
package com.garlazo.activities.customer.transactiondetail

import androidx.lifecycle.AnalyticsHelper
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.TransactionEntityType
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.session.User

class DeleteCustomerTransactionRunnable(
    val activity: CustomerTransactionDetailActivity,
    val transactionId: String
) : Runnable {

    override fun run() {
        val transaction = TransactionRepository.getInstance(activity)
            .getTransactionById(transactionId)
        val userId = User.getUserId()
        val deviceId = User.getDeviceId()
        // Only PAYMENT transactions report action_by as payments; every other type, including a
        // null type, reports accounting.
        val actionBy =
            if (transaction.transactionType == TransactionEntityType.PAYMENT) "payments" else "accounting"
        val builder = AnalyticsHelper.propsOf(
            "update_type", "delete",
            "action_by", actionBy
        )
        builder.putValue("transaction_id", transactionId)
        // The event is logged before the write, so it is sent even when the write then throws.
        AppAnalytics.logEventWithProps("customer_transaction_update", builder, true, true)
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

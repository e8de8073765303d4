/*
 * Resets the payment-tab sync flag, then runs the cash transaction syncs for the current order.
 */
package com.garlazo.payments.viewmodels

import com.garlazo.setup.CashTransactionDataSync
import com.garlazo.setup.PaymentCashTransactionDataSync
import com.garlazo.setup.SetupManager

internal suspend fun PaymentHistoryDetailViewModel.refreshPaymentData() {
    // triggering cash tx sync
    val editor = SetupManager.getInstance().editor
    // The flag is written to false before either sync starts.
    editor.putBoolean("SYNC_PAYMENT_TAB", false)
    editor.apply()

    // A null orderId is passed as an empty string.
    val cashTransactionDataSync = CashTransactionDataSync(false, orderId.orEmpty())
        cashTransactionDataSync.execute()

    // Runs after the per-order sync and takes no order id.
    val paymentCashTransactionDataSync = PaymentCashTransactionDataSync()
        paymentCashTransactionDataSync.execute()
}

/*
 * Hands every emitted payment status Boolean, unchanged, to the view model's payment status
 * update.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import kotlinx.coroutines.flow.FlowCollector

class PaymentStatusCollector(
    private val viewModel: TransactionRecordExpenseViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.updatePaymentStatus(value)
    }

}

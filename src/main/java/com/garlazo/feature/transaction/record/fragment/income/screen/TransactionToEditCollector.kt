/*
 * Hands each emitted TransactionRecord to the view model's fetchCashTransaction, so every emission
 * triggers that call for its record.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import com.garlazo.feature.transaction.record.screen.TransactionRecord
import kotlinx.coroutines.flow.FlowCollector

internal class TransactionToEditCollector<T>(
    private val viewModel: TransactionRecordIncomeViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val transactionToEdit = value as TransactionRecord
        // The collecting flow handles its next value only after this call returns.
        viewModel.fetchCashTransaction(transactionToEdit)
    }
}

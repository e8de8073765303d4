package com.garlazo.feature.transaction.record.fragment.expense.screen

import com.garlazo.feature.transaction.record.screen.TransactionRecord
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that consumes events emitted by a flow, and calls the provided
 * viewModel's 'fetchCashTransaction' for each item.
 */
class CashTransactionCollector<in T>(private val viewModel: TransactionRecordExpenseViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is not bounded, so a null or non-TransactionRecord item throws here instead of failing
        // to compile.
        val record = value as TransactionRecord
        viewModel.fetchCashTransaction(record)
    }
}

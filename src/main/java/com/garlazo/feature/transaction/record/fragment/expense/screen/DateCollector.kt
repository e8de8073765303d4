package com.garlazo.feature.transaction.record.fragment.expense.screen

import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that consumes events emitted by a flow, and calls the provided
 * viewModel's 'updateDate' for each item.
 */
class DateCollector<in T>(private val viewModel: TransactionRecordExpenseViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unbounded; a null or non-Date item throws here, at runtime only.
        val date = value as Date
        viewModel.updateDate(date)
    }
}

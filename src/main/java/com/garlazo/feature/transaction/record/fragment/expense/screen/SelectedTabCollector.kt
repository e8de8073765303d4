package com.garlazo.feature.transaction.record.fragment.expense.screen

import com.garlazo.feature.transaction.record.screen.TransactionRecordState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that consumes events emitted by a flow, and sets the provided
 * fragment's 'selectedTab' for each item.
 */
class SelectedTabCollector<in T>(private val fragment: TransactionRecordExpenseFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked at compile time since T is generic; any null or non-TransactionRecordState
        // item throws here.
        val state = value as TransactionRecordState
        fragment.selectedTab = state.selectedTab
    }
}

/*
 * Copies selectedTab from each emitted TransactionRecordState onto the fragment, so its field
 * reflects the last state collected.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import com.garlazo.feature.transaction.record.screen.TransactionRecordState
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedTabCollector<T>(
    private val fragment: TransactionRecordIncomeFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Other fields of the state are ignored; a value that is not a TransactionRecordState
        // makes the cast throw.
        val uiState = value as TransactionRecordState
        fragment.selectedTab = uiState.selectedTab
    }
}

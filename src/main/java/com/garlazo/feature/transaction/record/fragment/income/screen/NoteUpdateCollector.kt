package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.FlowCollector

// Named class to forward note emissions to view model.
internal class NoteUpdateCollector(
    private val model: TransactionRecordIncomeViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Every emitted note, including an empty string, is forwarded unchanged.
        model.updateNote(value)
    }
}

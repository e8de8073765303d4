/*
 * Forwards each emitted note string to the view model's updateNote.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import kotlinx.coroutines.flow.FlowCollector

class NoteUpdateCollector(
    private val model: TransactionRecordExpenseViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        model.updateNote(value)
    }
}

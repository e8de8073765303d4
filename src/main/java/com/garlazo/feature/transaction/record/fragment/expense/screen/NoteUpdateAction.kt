/*
 * Suspending action that hands each note string it is given to the record view model's updateNote.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import com.garlazo.feature.transaction.record.screen.TransactionRecordViewModel

class NoteUpdateAction(
    private val viewModel: TransactionRecordViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(note: String) {
        viewModel.updateNote(note)
    }
}

package com.garlazo.feature.transaction.record.fragment.income.screen

import com.garlazo.feature.transaction.record.screen.TransactionRecordViewModel

/** Passes the note text to the view model. */
internal class NoteUpdateAction(
    private val viewModel: TransactionRecordViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        // Suspends the caller until the view model's update returns.
        viewModel.updateNote(text)
    }
}

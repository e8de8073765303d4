package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends each changed text into the producer scope.
 */
internal class NoteTextChangeForwarder(
    private val scope: ProducerScope<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        // trySend does not suspend. If the channel is closed or full, the text is dropped and the
        // result ignored.
        scope.trySend(text)
    }
}

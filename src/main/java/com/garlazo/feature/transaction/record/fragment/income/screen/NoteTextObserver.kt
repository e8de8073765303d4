package com.garlazo.feature.transaction.record.fragment.income.screen

import android.widget.EditText

import com.garlazo.feature.onboarding.form.fragment.name.widget.listener.OnTextChangedListener

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Forwards the note field's text changes into the producer scope and removes the listener when it closes. */
internal class NoteTextObserver(private val view: EditText) {

    suspend fun ProducerScope<String>.observe() {
        val textWatcher = OnTextChangedListener(NoteTextChangeForwarder(this))
        // The listener must be registered before awaitClose suspends, or no text change would
        // reach the channel.
        view.addTextChangedListener(textWatcher)
        // Suspends until the channel closes or collection is cancelled, then detaches the watcher
        // so it cannot outlive the flow.
        awaitClose { view.removeTextChangedListener(textWatcher) }
    }
}

/*
 * Exposes an edit text's edits as a cold flow, with one value per change, for as long as a
 * collection runs.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import android.widget.EditText
import com.garlazo.feature.onboarding.form.fragment.name.widget.listener.OnTextChangedListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun EditText.noteTextChangeFlow(): Flow<String> = callbackFlow {
    // trySend never suspends the listener, and a value the channel cannot take is dropped.
    val listener = OnTextChangedListener { charSequence ->
        trySend(charSequence)
    }
    addTextChangedListener(listener)
    // Removing the listener on close keeps edits from reaching a finished flow.
    awaitClose {
        removeTextChangedListener(listener)
    }
}

/*
 * Exposes a text view's edits as a cold flow: the listener is attached when collection starts and
 * detached when it ends.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import android.widget.TextView
import com.garlazo.feature.onboarding.form.fragment.name.widget.listener.OnTextChangedListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun TextView.balanceMainTextChangeFlow(): Flow<String> = callbackFlow {
    // trySend never suspends the listener, and a value the channel cannot take is dropped.
    val listener = OnTextChangedListener { charSequence ->
        trySend(charSequence)
    }
    addTextChangedListener(listener)
    // Suspends until the collector cancels, then removes the listener.
    awaitClose {
        removeTextChangedListener(listener)
    }
}

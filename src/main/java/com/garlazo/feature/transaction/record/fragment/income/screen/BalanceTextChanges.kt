/*
 * Turns a TextView's text changes into a cold flow of strings; each collector registers its own
 * listener.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import android.widget.TextView
import com.garlazo.feature.onboarding.form.fragment.name.widget.listener.OnTextChangedListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose

internal fun TextView.incomeBalanceTextChanges(): Flow<String> = callbackFlow {
    val listener = OnTextChangedListener { amount ->
        trySend(amount)
    }
    addTextChangedListener(listener)
    // Suspends until the collector cancels, then detaches the listener so the view stops feeding a
    // closed channel.
    awaitClose { removeTextChangedListener(listener) }
}

internal fun TextView.capitalBalanceTextChanges(): Flow<String> = callbackFlow {
    val listener = OnTextChangedListener { amount ->
        trySend(amount)
    }
    addTextChangedListener(listener)
    awaitClose { removeTextChangedListener(listener) }
}

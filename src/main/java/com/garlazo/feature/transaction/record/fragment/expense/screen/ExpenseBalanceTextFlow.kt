/*
 * Emits a TextView's text on each change as a flow of strings.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import android.widget.TextView
import com.garlazo.feature.onboarding.form.fragment.name.widget.listener.OnTextChangedListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun TextView.expenseBalanceTextFlow(): Flow<String> = callbackFlow {
    val listener = OnTextChangedListener(this::trySend)
    addTextChangedListener(listener)
    // trySend never suspends inside the listener, and awaitClose detaches the listener when
    // collection stops.
    awaitClose { removeTextChangedListener(listener) }
}

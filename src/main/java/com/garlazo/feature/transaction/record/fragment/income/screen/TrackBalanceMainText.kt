/*
 * Sends a TextView's text changes into a producer channel until that channel closes.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import android.widget.TextView
import com.garlazo.feature.onboarding.form.fragment.name.widget.listener.OnTextChangedListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<String>.trackBalanceMainText(view: TextView) {
    // trySend never suspends, so any text the channel cannot accept right away is dropped.
    val listener = OnTextChangedListener { text -> this.trySend(text) }
    view.addTextChangedListener(listener)
    awaitClose { view.removeTextChangedListener(listener) }
}

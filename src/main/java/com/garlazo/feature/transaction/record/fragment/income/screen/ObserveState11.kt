/*
 * Runs an ObserveState11Block over the source flow and fragment, starting it each time the owner's
 * lifecycle reaches the given state and cancelling it when the lifecycle falls below.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class ObserveState11(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val source: Flow<Any?>,
    private val fragment: TransactionRecordIncomeFragment
) {
    suspend fun invokeSuspend() {
        owner.repeatOnLifecycle(state) {
            ObserveState11Block(source, fragment).invokeSuspend()
        }
    }
}

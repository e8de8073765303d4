/*
 * Keeps the fragment's selectedTab in step with the source flow, collecting only while the owner's
 * lifecycle is at least the given state.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class ObserveSelectedTab(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val source: Flow<Any?>,
    private val fragment: TransactionRecordIncomeFragment
) {
    suspend fun invokeSuspend() {
        // A new block is built on every restart, so collection begins anew each time the lifecycle
        // climbs back to state.
        owner.repeatOnLifecycle(state) {
            ObserveSelectedTabBlock(source, fragment).invokeSuspend()
        }
    }
}

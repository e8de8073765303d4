/*
 * Two overloads keep expense-state updates flowing into the view model only while the owner is at
 * least a given lifecycle state.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun observeExpenseState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    viewModel: TransactionRecordExpenseViewModel,
) {
    // Each restart collects a flow of nullable values through a new ExpenseStateCollector.
    owner.repeatOnLifecycle(state) {
        flow.collect(ExpenseStateCollector(viewModel))
    }
}

suspend fun observeExpenseState(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    showEditBalanceButtonFlow: Flow<Any>,
    viewModel: TransactionRecordExpenseViewModel,
) {
    // Each restart hands the flow to collectExpenseState.
    owner.repeatOnLifecycle(minState) {
        collectExpenseState(showEditBalanceButtonFlow, viewModel)
    }
}

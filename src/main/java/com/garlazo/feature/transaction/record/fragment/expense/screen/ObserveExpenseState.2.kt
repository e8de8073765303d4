package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun observeExpenseState(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    showEditBalanceButtonFlow: Flow<Any>,
    viewModel: TransactionRecordExpenseViewModel,
) {
    // Collection restarts each time the owner reaches minState, stops below it, and this suspends
    // until destroyed.
    owner.repeatOnLifecycle(minState) {
        collectExpenseState(showEditBalanceButtonFlow, viewModel)
    }
}

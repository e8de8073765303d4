/*
 * Forwards each image Uri, null included, from the flow to the view model.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun observeImageState(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Uri?>,
    viewModel: TransactionRecordIncomeViewModel
) {
    // Collection runs only while the owner is at least in the given state, restarting when that
    // state is re-entered.
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            viewModel.updateImage(it)
        }
    }
}

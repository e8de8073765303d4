/*
 * Pushes each selected image URI, null included, into the view model.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun observeExpenseImage(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    selectedImageFlow: Flow<Uri?>,
    viewModel: TransactionRecordExpenseViewModel,
) {
    // Collection stops below minState and restarts on return, and the call suspends until the
    // owner is destroyed.
    owner.repeatOnLifecycle(minState) {
        selectedImageFlow.collect { uri ->
            viewModel.updateImage(uri)
        }
    }
}

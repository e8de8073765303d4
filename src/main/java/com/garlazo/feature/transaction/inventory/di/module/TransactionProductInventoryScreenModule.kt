/*
 * For each ViewModel, supplies the starting inventory state and a StateManager built from that
 * state and the ViewModel's SavedStateHandle. These providers are unscoped, so each injection
 * builds a new object.
 */
package com.garlazo.feature.transaction.inventory.di.module

import androidx.lifecycle.SavedStateHandle
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.base.udf.implementation.state.DefaultStateManager
import com.garlazo.feature.transaction.inventory.screen.TransactionProductInventoryState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object TransactionProductInventoryScreenModule {

    /**
     * Starts in view mode, with no business, an empty query and null products; null products are
     * kept apart from an empty list.
     */
    @Provides
    fun provideTransactionProductInventoryState(): TransactionProductInventoryState = TransactionProductInventoryState(
        isEdit = false,
        businessId = null,
        query = "",
        transactionProducts = null
    )

    /**
     * SavedStateHandle comes from Hilt's ViewModelComponent, which is why this module is installed
     * there.
     */
    @Provides
    fun provideStateManager(
        initState: TransactionProductInventoryState,
        savedStateHandle: SavedStateHandle
    ): StateManager<TransactionProductInventoryState> = DefaultStateManager(
        initState,
        savedStateHandle
    )
}

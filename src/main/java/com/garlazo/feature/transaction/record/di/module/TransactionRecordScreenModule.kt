/*
 * Gives each ViewModel scope its starting transaction record state and a state manager built from
 * that state and the saved-state handle. Hilt passes the result of provideTransactionRecordState
 * into provideStateManager, so the state is always made before the manager.
 */
package com.garlazo.feature.transaction.record.di.module

import androidx.lifecycle.SavedStateHandle

import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.base.udf.implementation.state.DefaultStateManager
import com.garlazo.data.transaction.api.model.PaymentStatus
import com.garlazo.feature.transaction.record.screen.Tab
import com.garlazo.feature.transaction.record.screen.TransactionRecordState

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object TransactionRecordScreenModule {
    /**
     * This provider has no scope annotation, so each injection point in the ViewModel component
     * gets a new manager.
     */
    @Provides
    fun provideStateManager(
        initState: TransactionRecordState,
        savedStateHandle: SavedStateHandle
    ): StateManager<TransactionRecordState> {
        // The saved-state handle goes to the manager together with the starting state.
        return DefaultStateManager(initState, savedStateHandle)
    }

    /**
     * This is also unscoped, so each request builds a new state object.
     */
    @Provides
    fun provideTransactionRecordState(): TransactionRecordState {
        // The screen opens on Income with the contact picker closed, no completed record and
        // status Paid.
        return TransactionRecordState(
            selectedTab = Tab.Income,
            paymentStatus = PaymentStatus.Paid
        )
    }
}

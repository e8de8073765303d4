/*
 * Hilt module in ViewModelComponent that supplies the income-record screen's StateManager.
 * provideTransactionRecordIncomeState builds the initial state, and provideStateManager wraps it
 * with the SavedStateHandle in a DefaultStateManager. Neither binding has a scope, so each
 * injection request in the component gets a new state and a new manager.
 */
package com.garlazo.feature.transaction.record.fragment.income.di.module

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.base.udf.implementation.state.DefaultStateManager
import com.garlazo.data.transaction.api.model.PaymentStatus
import com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import java.util.Date

@InstallIn(ViewModelComponent::class)
@Module
@StabilityInferred(parameters = 0)
object TransactionRecordIncomeScreenModule {
    @Provides
    fun provideStateManager(
        initState: TransactionRecordIncomeState,
        savedStateHandle: SavedStateHandle
    ): StateManager<TransactionRecordIncomeState> {
        return DefaultStateManager(
            initState,
            savedStateHandle,
        )
    }

    @Provides
    fun provideTransactionRecordIncomeState(): TransactionRecordIncomeState {
        // Arguments are positional, and many of them are same-typed booleans or strings.
        // Reordering the constructor's parameters would still compile but assign wrong defaults.
        // Date() records the moment of each call, and PaymentStatus.Paid is the initial payment
        // status.
        return TransactionRecordIncomeState(
            null,
            false,
            null,
            null,
            null,
            false,
            true,
            emptyList(),
            false,
            0.0,
            false,
            0.0,
            true,
            false,
            Date(),
            PaymentStatus.Paid,
            false,
            false,
            null,
            false,
            "",
            null,
            "",
            false,
            "",
            false,
            ""
        )
    }
}

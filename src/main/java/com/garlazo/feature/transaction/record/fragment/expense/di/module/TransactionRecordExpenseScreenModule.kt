/*
 * Supplies, for each ViewModel of the expense recording screen, a StateManager of
 * TransactionRecordExpenseState built from a default initial state and that ViewModel's
 * SavedStateHandle. Dagger fills the state argument of provideStateManager by calling
 * provideTransactionRecordExpenseState, so the two providers run together.
 */
package com.garlazo.feature.transaction.record.fragment.expense.di.module

import androidx.lifecycle.SavedStateHandle
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.base.udf.implementation.state.DefaultStateManager
import com.garlazo.data.transaction.api.model.PaymentStatus
import com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import java.util.Date

@Module
@InstallIn(ViewModelComponent::class)
object TransactionRecordExpenseScreenModule {

    @Provides
    fun provideStateManager(
        initState: TransactionRecordExpenseState,
        savedStateHandle: SavedStateHandle
    ): StateManager<TransactionRecordExpenseState> {
        return DefaultStateManager(initState,savedStateHandle)
    }

    /**
     * The arguments are positional, so their order must follow the state's constructor. Date() is
     * read each time this provider runs, and the payment status starts as Paid.
     */
    @Provides
    fun provideTransactionRecordExpenseState() = TransactionRecordExpenseState(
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

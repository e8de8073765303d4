/*
 * Adds TransactionProductInventorySignalHandler to the Set<SignalHandler> multibinding in the
 * singleton component. Whatever injects that set gets this handler along with every other handler
 * bound into it.
 */
package com.garlazo.feature.transaction.inventory.di.module

import com.garlazo.feature.transaction.inventory.deeplink.TransactionProductInventorySignalHandler
import com.garlazo.neuro.api.SignalHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface TransactionProductInventoryDeeplinkModule {

    @Binds
    @IntoSet
    fun bindTransactionProductInventorySignalHandler(
        handler: TransactionProductInventorySignalHandler
    ): SignalHandler
}

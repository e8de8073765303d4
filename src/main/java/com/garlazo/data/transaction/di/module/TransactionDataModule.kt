/*
 * Hilt module, installed in the singleton component, that supplies dependencies for the
 * transaction data layer.
 */
package com.garlazo.data.transaction.di.module

import com.garlazo.data.transaction.api.TransactionRepository
import com.garlazo.data.transaction.implementation.DefaultTransactionRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TransactionDataModule {
    /**
     * Any injection of TransactionRepository receives DefaultTransactionRepository.
     */
    @Binds
    fun bindTransactionRepository(repository: DefaultTransactionRepository): TransactionRepository
}

/*
 * Exposes each DAO from the shared AppDatabase to Hilt, so consumers inject the DAO they need
 * instead of the whole database. The database comes from DatabaseModule's singleton provider.
 */
package com.garlazo.base.database.di.module

import com.garlazo.database.AppDatabase
import com.garlazo.database.dao.BusinessDao
import com.garlazo.database.dao.CashDao
import com.garlazo.database.dao.CustomerDao
import com.garlazo.database.dao.TransactionDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DaoModule {

    /**
     * These providers are unscoped, so Hilt calls the database getter again for every injection.
     */
    @Provides
    fun provideCustomerDao(appDatabase: AppDatabase): CustomerDao = appDatabase.getCustomerDao()

    @Provides
    fun provideBusinessDao(appDatabase: AppDatabase): BusinessDao = appDatabase.getBusinessDao()

    @Provides
    fun provideCashDao(appDatabase: AppDatabase): CashDao = appDatabase.getCashDao()

    @Provides
    fun provideTransactionDao(appDatabase: AppDatabase): TransactionDao =
        appDatabase.getTransactionDao()
}

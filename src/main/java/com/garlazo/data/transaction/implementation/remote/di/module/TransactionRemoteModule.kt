package com.garlazo.data.transaction.implementation.remote.di.module

import com.garlazo.data.transaction.implementation.remote.api.TransactionRemote
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * This class is responsible for providing the remote layer, such as api, data source, etc.
 */
@Module
@InstallIn(SingletonComponent::class)
object TransactionRemoteModule {

    /**
     * Built once per app from the injected Retrofit, so every caller shares that instance's base
     * URL, client and converters.
     */
    @Provides
    @Singleton
    fun provideTransactionRemote(retrofit: Retrofit): TransactionRemote =
        retrofit.create(TransactionRemote::class.java)
}

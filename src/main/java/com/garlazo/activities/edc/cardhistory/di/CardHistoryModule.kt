/*
 * Gives Hilt the card history chain in the singleton component: the API is built from the Retrofit
 * named edc, the repository wraps the API, and the use case wraps the repository. None of the
 * providers carries a scope, so each injection point can get a new instance.
 */
package com.garlazo.activities.edc.cardhistory.di

import com.garlazo.activities.edc.cardhistory.data.api.CardTransactionHistoryApi
import com.garlazo.activities.edc.cardhistory.data.repository.CardHistoryRepository
import com.garlazo.activities.edc.cardhistory.usecase.CardTransactionHistoryUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class CardHistoryModule {

    @Provides
    fun provideCardHistoryDataSource(@Named("edc") retrofit: Retrofit): CardTransactionHistoryApi {
        return retrofit.create(CardTransactionHistoryApi::class.java)
    }

    @Provides
    fun provideCardHistoryRepository(api: CardTransactionHistoryApi): CardHistoryRepository {
        return CardHistoryRepository(api)
    }

    @Provides
    fun provideCardHistoryUseCase(repository: CardHistoryRepository): CardTransactionHistoryUseCase {
        return CardTransactionHistoryUseCase(repository)
    }
}

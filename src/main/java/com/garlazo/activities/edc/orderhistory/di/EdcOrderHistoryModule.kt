/*
 * Builds the order-history chain for the singleton component: API from the "edc" Retrofit, then
 * repository, then use case. No provider carries a scope annotation, so each injection gets a new
 * instance.
 */
package com.garlazo.activities.edc.orderhistory.di

import com.garlazo.activities.edc.orderhistory.data.api.EdcOrderHistoryApi
import com.garlazo.activities.edc.orderhistory.data.repository.EdcOrderHistoryRepo
import com.garlazo.activities.edc.orderhistory.usecase.EdcOrderHistoryUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class EdcOrderHistoryModule {

    /**
     * retrofit.create returns a proxy that turns the interface's annotated methods into HTTP calls
     * against that Retrofit's base URL.
     */
    @Provides
    fun provideEdcOrderHistoryDataSource(@Named("edc") retrofit: Retrofit): EdcOrderHistoryApi {
        return retrofit.create(EdcOrderHistoryApi::class.java)
    }

    @Provides
    fun provideEdcOrderHistoryRepo(api: EdcOrderHistoryApi): EdcOrderHistoryRepo{
        return EdcOrderHistoryRepo(api)
    }

    @Provides
    fun provideEdcOrderHistoryUseCase(repo: EdcOrderHistoryRepo): EdcOrderHistoryUseCase{
        return EdcOrderHistoryUseCase(repo)
    }

}

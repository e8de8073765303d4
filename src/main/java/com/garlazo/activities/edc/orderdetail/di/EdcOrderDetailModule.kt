/*
 * Wires the order detail chain for Hilt: a Retrofit instance qualified "edc" creates the API,
 * which builds the repository, which builds the use case. No provider is scoped, so Hilt makes a
 * new instance for each injection.
 */
package com.garlazo.activities.edc.orderdetail.di

import com.garlazo.activities.edc.orderdetail.api.EdcOrderDetailApi
import com.garlazo.activities.edc.orderdetail.repo.EdcOrderDetailRepo
import com.garlazo.activities.edc.orderdetail.usecase.EdcOrderDetailUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class EdcOrderDetailModule {
    /**
     * Dagger needs a Retrofit binding qualified "edc" in the singleton graph, or the build fails.
     */
    @Provides
    fun provideEdcOrderDetailDataSource(@Named("edc") retrofit: Retrofit): EdcOrderDetailApi {
        return retrofit.create(EdcOrderDetailApi::class.java)
    }

    @Provides
    fun provideEdcOrderDetailRepository(api: EdcOrderDetailApi): EdcOrderDetailRepo {
        return EdcOrderDetailRepo(api)
    }

    @Provides
    fun provideEdcOrderDetailUseCase(repository: EdcOrderDetailRepo): EdcOrderDetailUseCase {
        return EdcOrderDetailUseCase(repository)
    }
}

/*
 * Hilt module that binds DefaultBusinessRepository as the BusinessRepository in the singleton
 * component, so callers inject only the interface.
 */
package com.garlazo.data.business.di.module

import com.garlazo.data.business.api.BusinessRepository
import com.garlazo.data.business.implementation.DefaultBusinessRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface BusinessDataModule {

    @Binds
    fun bindBusinessRepository(
        repository: DefaultBusinessRepository,
    ): BusinessRepository
}

/*
 * Hilt module in the singleton component that supplies DefaultAuthRepository wherever
 * AuthRepository is injected.
 */
package com.garlazo.data.auth.di.module

import com.garlazo.data.auth.api.AuthRepository
import com.garlazo.data.auth.implementation.DefaultAuthRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface AuthDataModule {
    @Binds
    fun bindAuthRepository(repository: DefaultAuthRepository): AuthRepository
}

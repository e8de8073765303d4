/*
 * Hilt module that binds AuthTokenProvider to DefaultAuthTokenProvider as a single app-wide
 * instance for every injection point.
 */
package com.garlazo.activities

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AuthTokenModule {
    @Binds
    @Singleton
    abstract fun bindAuthTokenProvider(
        defaultAuthTokenProvider: DefaultAuthTokenProvider
    ): AuthTokenProvider
}

/*
 * Hilt module that provides one DefaultNeuro, built with no arguments, as the app-wide singleton
 * Neuro.
 */
package com.garlazo.base.neuro.di.module

import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.implementation.DefaultNeuro
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NeuroModule {

    @Provides
    @Singleton
    fun provideNeuro(): Neuro {
        return DefaultNeuro()
    }
}

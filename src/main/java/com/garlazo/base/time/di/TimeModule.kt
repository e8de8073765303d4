/*
 * Binds the Clock interface to SystemClock in the singleton component, so an injected Clock reads
 * the system time.
 */
package com.garlazo.base.time.di

import com.garlazo.base.time.Clock
import com.garlazo.base.time.SystemClock
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface TimeModule {

    @Binds
    fun bindClock(clock: SystemClock): Clock
}

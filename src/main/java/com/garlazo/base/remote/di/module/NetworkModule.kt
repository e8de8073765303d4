/*
 * Makes DefaultNetworkMonitor the NetworkMonitor for singleton-scoped code; the binding adds no
 * scope, so each injection may get a new monitor.
 */
package com.garlazo.base.remote.di.module

import com.garlazo.base.remote.api.NetworkMonitor
import com.garlazo.base.remote.implementation.DefaultNetworkMonitor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface NetworkModule {

    @Binds
    fun bindNetworkMonitor(monitor: DefaultNetworkMonitor): NetworkMonitor
}

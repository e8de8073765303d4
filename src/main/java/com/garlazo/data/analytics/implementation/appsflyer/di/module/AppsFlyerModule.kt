/*
 * Hilt module in the singleton component that uses Dagger's @Binds so that injecting
 * AppsFlyerIdGenerator yields DefaultAppsFlyerIdGenerator, with no hand-written factory.
 */
package com.garlazo.data.analytics.implementation.appsflyer.di.module

import com.garlazo.data.analytics.implementation.appsflyer.api.AppsFlyerIdGenerator
import com.garlazo.data.analytics.implementation.appsflyer.implementation.DefaultAppsFlyerIdGenerator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
interface AppsFlyerModule {

    @Binds
    fun bindAppsFlyerIdGenerator(generator: DefaultAppsFlyerIdGenerator): AppsFlyerIdGenerator
}

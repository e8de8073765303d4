/*
 * Hilt module that builds the AnalyticsRemote Retrofit proxy from the injected Retrofit instance
 * and keeps a single instance for the whole singleton component.
 */
package com.garlazo.data.analytics.implementation.remote.di.module

import com.garlazo.data.analytics.implementation.remote.api.AnalyticsRemote
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsRemoteModule {

    @Provides
    @Singleton
    fun provideAnalyticsRemote(retrofit: Retrofit): AnalyticsRemote {
        // Retrofit generates this implementation at runtime from the interface's annotations.
        return retrofit.create(AnalyticsRemote::class.java)
    }
}

/*
 * Hilt module that builds the RiskRemote client from the app-wide Retrofit instance; @Singleton
 * makes every injection share one generated implementation within the singleton component.
 */
package com.garlazo.data.risk.implementation.remote.di.module

import com.garlazo.data.risk.implementation.remote.api.RiskRemote
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object RiskRemoteModule {

    @Provides
    @Singleton
    fun provideRiskRemote(retrofit: Retrofit): RiskRemote = retrofit.create(RiskRemote::class.java)

}

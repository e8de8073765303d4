/*
 * Hilt module that binds the analytics repository interface to its default implementation in the
 * singleton component.
 */
package com.garlazo.data.analytics.di.module

import com.garlazo.data.analytics.api.AnalyticsRepository
import com.garlazo.data.analytics.implementation.DefaultAnalyticsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AnalyticsDataModule {
  /**
   * Any injection point asking for AnalyticsRepository receives a DefaultAnalyticsRepository built
   * through its injected constructor.
   */
  @Binds
  fun bindAnalyticsRepository(analyticsRepository: DefaultAnalyticsRepository): AnalyticsRepository
}

/*
 * Binds DefaultRiskRepository as RiskRepository in the singleton component, so injecting
 * RiskRepository supplies that class.
 */
package com.garlazo.data.risk.di.module

import com.garlazo.data.risk.api.RiskRepository
import com.garlazo.data.risk.implementation.DefaultRiskRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RiskDataModule {
    @Binds
    fun bindRiskRepository(repository: DefaultRiskRepository): RiskRepository
}

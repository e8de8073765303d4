/*
 * Binds OnBoardingRepository to DefaultOnBoardingRepository in Hilt's SingletonComponent, so
 * injecting the interface yields that implementation.
 */
package com.garlazo.data.onboarding.di.module

import com.garlazo.data.onboarding.api.OnBoardingRepository
import com.garlazo.data.onboarding.implementation.DefaultOnBoardingRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface OnBoardingDataModule {

    @Binds
    fun bindOnBoardingRepository(repository: DefaultOnBoardingRepository): OnBoardingRepository
}

/*
 * Tells Hilt to supply DefaultLoginRepository wherever LoginRepository is injected, within
 * SingletonComponent.
 */
package com.garlazo.data.onboarding.di.module

import com.garlazo.data.password.api.LoginRepository
import com.garlazo.data.password.implementation.DefaultLoginRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LoginDataModule {

    /**
     * Dagger writes the body; DefaultLoginRepository must itself be constructible by Dagger.
     */
    @Binds
    fun bindLoginRepository(repository: DefaultLoginRepository): LoginRepository
}

/*
 * Tells Hilt, inside the application-wide singleton component, to supply DefaultUserRepository
 * whenever a UserRepository is injected.
 */
package com.garlazo.data.user.di.module

import com.garlazo.data.user.api.UserRepository
import com.garlazo.data.user.implementation.DefaultUserRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
interface UserDataModule {

    @Binds
    fun bindUserRepository(repository: DefaultUserRepository): UserRepository

}

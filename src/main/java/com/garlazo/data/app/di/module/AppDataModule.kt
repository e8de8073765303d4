/*
 * Internal Hilt module that binds AppRepository to DefaultAppRepository in the singleton
 * component. Because it is internal, it is visible only within this Kotlin module.
 */
package com.garlazo.data.app.di.module

import com.garlazo.data.app.api.AppRepository
import com.garlazo.data.app.implementation.DefaultAppRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal interface AppDataModule {

    @Binds
    fun bindAppRepository(repository: DefaultAppRepository): AppRepository
}

/*
 * Tells Hilt to supply DefaultImageRepository wherever ImageRepository is requested, in the
 * singleton component.
 */
package com.garlazo.data.image.di.module

import com.garlazo.data.image.api.ImageRepository
import com.garlazo.data.image.implementation.DefaultImageRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dependency Module to inject [com.garlazo.data.image.api.ImageRepository]
 */
@Module
@InstallIn(SingletonComponent::class)
interface ImageDataModule {

    /**
     * Hilt constructs the argument itself through its injected constructor.
     */
    @Binds
    fun bindImageRepository(repository: DefaultImageRepository): ImageRepository
}

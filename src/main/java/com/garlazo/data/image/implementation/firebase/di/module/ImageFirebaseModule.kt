/*
 * Tells Hilt to supply DefaultImageFirebase wherever ImageFirebase is requested. The binding is
 * scoped to the singleton component, so DefaultImageRepository receives it through injection.
 */
package com.garlazo.data.image.implementation.firebase.di.module

import com.garlazo.data.image.implementation.firebase.api.ImageFirebase
import com.garlazo.data.image.implementation.firebase.implementation.DefaultImageFirebase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dependency Module to inject [com.garlazo.data.image.implementation.firebase.api.ImageFirebase]
 */
@Module
@InstallIn(SingletonComponent::class)
interface ImageFirebaseModule {

    /**
     * Hilt uses DefaultImageFirebase's empty injected constructor to build the argument.
     */
    @Binds
    fun bindImageFirebase(firebase: DefaultImageFirebase): ImageFirebase
}

/*
 * Hilt binding that makes the one application-wide DefaultLector answer every injection of Lector.
 */
package com.garlazo.base.lector.di

import com.garlazo.base.lector.api.Lector
import com.garlazo.base.lector.implementation.DefaultLector
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface LectorModule {

    @Binds
    fun bindLector(lector: DefaultLector): Lector
}

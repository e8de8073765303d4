/*
 * Hilt binding that supplies DefaultLogger wherever Logger is injected; because DefaultLogger is
 * unscoped, each injection may get a new instance.
 */
package com.garlazo.base.logger.di.module

import com.garlazo.base.logger.api.Logger
import com.garlazo.base.logger.implementation.DefaultLogger
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface LoggerModule {

    @Binds
    fun bindLogger(logger: DefaultLogger): Logger
}

/*
 * Declares two Hilt bindings in the singleton component. Injecting the library's Formatter yields
 * GarlaZoTooLargeFormatter, whose format calls return an empty string and report sizes
 * asynchronously. Injecting Logger yields GarlaZoTooLargeLogger.
 */
package com.garlazo.base.toolarge.di.module

import com.garlazo.base.toolarge.implementation.GarlaZoTooLargeFormatter
import com.garlazo.base.toolarge.implementation.GarlaZoTooLargeLogger
import com.gu.toolargetool.Formatter
import com.gu.toolargetool.Logger
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Replaces the too-large tool's formatter and logger app-wide with the GarlaZo implementations.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface TooLargeModule {

    @Binds
    fun bindTooLargeFormatter(formatter: GarlaZoTooLargeFormatter): Formatter

    @Binds
    fun bindTooLargeLogger(logger: GarlaZoTooLargeLogger): Logger
}

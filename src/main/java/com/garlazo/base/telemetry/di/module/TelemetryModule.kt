/*
 * Binds three Telemetry implementations in the singleton component, each under the qualifier of
 * the same simple name. A class picks one sink by putting that qualifier on its Telemetry
 * parameter. This module has no unqualified Telemetry binding.
 */
package com.garlazo.base.telemetry.di.module

import com.garlazo.base.telemetry.api.Telemetry
import com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry
import com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry
import com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TelemetryModule {

    /**
     * The implementation types are written with their full package names because their simple
     * names are already taken by the qualifier annotations imported here.
     */
    @AmplitudeTelemetry
    @Binds
    fun bindAmplitudeTelemetry(telemetry: com.garlazo.base.telemetry.implementation.AmplitudeTelemetry): Telemetry

    @AppsFlyerTelemetry
    @Binds
    fun bindAppsFlyerTelemetry(telemetry: com.garlazo.base.telemetry.implementation.AppsFlyerTelemetry): Telemetry

    @FirebaseTelemetry
    @Binds
    fun bindFirebaseTelemetry(telemetry: com.garlazo.base.telemetry.implementation.FirebaseTelemetry): Telemetry
}

package com.garlazo.base.telemetry.di.qualifier

import javax.inject.Qualifier

/** Marks the Telemetry that the AppsFlyer backend implements. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppsFlyerTelemetry

package com.garlazo.base.telemetry.di.qualifier

import javax.inject.Qualifier

/**
 * Qualifier for the Telemetry bound to the implementation class of the same simple name.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FirebaseTelemetry

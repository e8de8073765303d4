/*
 * Qualifier annotation, kept at runtime, that selects the tracker binding for injection.
 */
package com.garlazo.base.tracker.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TalsanoTracker

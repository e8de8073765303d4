package com.garlazo.base.pin.di.qualifier

import javax.inject.Qualifier

/**
 * SharedPreferencesPin for FeaturePrefManager.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AppFeaturePin

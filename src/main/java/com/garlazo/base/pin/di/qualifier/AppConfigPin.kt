package com.garlazo.base.pin.di.qualifier

import javax.inject.Qualifier

/**
 * SharedPreferencesPin for AppConfigManager.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AppConfigPin

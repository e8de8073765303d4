package com.garlazo.base.pin.di.qualifier

import javax.inject.Qualifier

/**
 * SharedPreferencesPin for SetupManager.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AppSetupPin

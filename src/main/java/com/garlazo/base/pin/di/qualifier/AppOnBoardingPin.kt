package com.garlazo.base.pin.di.qualifier

import javax.inject.Qualifier

/**
 * SharedPreferencesPin for AppsFlyerPrefManager.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AppOnBoardingPin

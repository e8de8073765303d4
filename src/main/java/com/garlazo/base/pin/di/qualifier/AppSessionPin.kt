package com.garlazo.base.pin.di.qualifier

import javax.inject.Qualifier

/**
 * SharedPreferencesPin for SessionManager's sessionPref.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AppSessionPin

package com.garlazo.base.pin.di.qualifier

import javax.inject.Qualifier

/**
 * SharedPreferencesPin for SessionManager's syncPref.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AppSessionSyncPin

/*
 * Pin over the AppsFlyerPrefManager preferences, fetched by a companion helper before the
 * superclass constructor receives them.
 */
package com.garlazo.base.pin.implementation

import android.content.SharedPreferences
import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.preference.AppsFlyerPrefManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Pin implementation for AppsFlyerPrefManager.
 */
class AppOnBoardingPin @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : SharedPreferencesPin(preferences(), ioDispatcher) {

    companion object {

        /**
         * initialize() runs on every construction of this Pin, always before preferences is read
         * and passed to the superclass.
         */
        private fun preferences(): SharedPreferences {
            AppsFlyerPrefManager.initialize()
            return AppsFlyerPrefManager.preferences
        }
    }
}

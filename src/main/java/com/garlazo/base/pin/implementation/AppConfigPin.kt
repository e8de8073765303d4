package com.garlazo.base.pin.implementation

import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.preference.AppConfigManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Pin implementation for AppConfigManager.
 */
class AppConfigPin @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : SharedPreferencesPin(AppConfigManager.getInstance().preferences, ioDispatcher)

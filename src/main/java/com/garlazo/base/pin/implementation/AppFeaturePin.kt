package com.garlazo.base.pin.implementation

import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.preference.FeaturePrefManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Pin implementation for FeaturePrefManager.
 */
class AppFeaturePin @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : SharedPreferencesPin(FeaturePrefManager.getInstance().preferences, ioDispatcher)

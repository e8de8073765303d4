package com.garlazo.base.pin.implementation

import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.setup.SetupManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Pin implementation for SetupManager.
 */
class AppSetupPin @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : SharedPreferencesPin(SetupManager.getInstance().preferences, ioDispatcher)

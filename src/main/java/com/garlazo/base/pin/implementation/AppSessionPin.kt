package com.garlazo.base.pin.implementation

import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.session.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Pin implementation for SessionManager's sessionPref.
 */
class AppSessionPin @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : SharedPreferencesPin(SessionManager.getInstance().sessionPref, ioDispatcher)

package com.garlazo.base.toolarge.implementation

import com.gu.toolargetool.Logger
import javax.inject.Inject

/**
 * The too large logger implementation for dependency injection
 */

class GarlaZoTooLargeLogger @Inject constructor(): Logger {

    /**
     * Both overrides have empty bodies, so messages and exceptions are dropped.
     */
    override fun log(msg: String) {
    }

    override fun logException(e: Exception) {
    }
}

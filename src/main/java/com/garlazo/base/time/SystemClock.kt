/*
 * Reads the wall-clock time from System.currentTimeMillis on each call.
 */
package com.garlazo.base.time

import javax.inject.Inject

internal class SystemClock @Inject constructor() : Clock {

    override fun currentEpochMilliseconds(): Long = System.currentTimeMillis()
}

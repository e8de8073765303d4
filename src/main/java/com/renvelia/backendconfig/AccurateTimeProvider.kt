package com.renvelia.backendconfig

import android.content.Context
import android.os.Build

/**
 * The current time for the backend config's expiry: from the network-synchronized clock where the
 * platform has one (API 33), else from the GNSS clock, else from the device's own clock.
 */
class AccurateTimeProvider(private val context: Context) {

    fun fetchUnixTimeSeconds(): Long {
        val millis = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runCatching { NetworkTimeClock.networkTimeClock().millis() }
                .recoverCatching { GnssTimeClock.gnssTimeClock().millis() }
                .getOrElse { System.currentTimeMillis() }
        } else {
            System.currentTimeMillis()
        }
        return millis / 1000
    }
}

/*
 * Reads the enabled flag and max age from Remote Config, clamps the age, derives the foreground
 * interval as a quarter of it, and returns both in milliseconds; a raw age of 0 gives 120 minutes
 * (7,200,000 ms) and a 30-minute interval.
 */
package com.garlazo.bureau.session.config

import com.garlazo.utils.RemoteConfigUtils
import javax.inject.Inject

class RemoteConfigBureauSessionConfigReader @Inject constructor() : BureauSessionConfigReader {

    override fun read(): BureauSessionConfig {
        val enabled = RemoteConfigUtils.getRemoteConfig().getBoolean("bureau_session_refresh_enabled")
        val maxAgeMinutes = normalizeMaxAgeMinutes(
            RemoteConfigUtils.getRemoteConfig().getLong("bureau_session_max_age_minutes")
        )
        val foregroundIntervalMinutes = normalizeIntervalMinutes(maxAgeMinutes)

        return BureauSessionConfig(
            enabled = enabled,
            maxAgeMillis = maxAgeMinutes * MILLIS_PER_MINUTE,
            foregroundIntervalMillis = foregroundIntervalMinutes * MILLIS_PER_MINUTE,
        )
    }

    private fun normalizeMaxAgeMinutes(value: Long): Long {
        // Zero or negative falls back to 120; 500 is capped to 140.
        if (value <= 0L) {
            return BureauSessionConfigDefaults.MAX_AGE_MINUTES.toLong()
        }
        return value.coerceAtMost(BureauSessionConfigDefaults.MAX_AGE_LIMIT_MINUTES.toLong())
    }

    private fun normalizeIntervalMinutes(maxAgeMinutes: Long): Long {
        // Integer division: 3 minutes yields 0, raised to the 1-minute floor.
        return (maxAgeMinutes / 4L).coerceAtLeast(1L)
    }

    private companion object {
        private const val MILLIS_PER_MINUTE = 60_000L
    }
}

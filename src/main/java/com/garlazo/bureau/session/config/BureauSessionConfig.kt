package com.garlazo.bureau.session.config

/**
 * Resolved scheduling parameters for bureau session refresh.
 *
 * [maxAgeMillis] and [foregroundIntervalMillis] are stored in milliseconds (Remote Config exposes
 * minutes).
 */
data class BureauSessionConfig(
    val enabled: Boolean,
    val maxAgeMillis: Long,
    val foregroundIntervalMillis: Long,
)

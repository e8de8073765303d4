package com.garlazo.bureau.session.config

/**
 * Minute values; the reader converts them to milliseconds after clamping.
 */
object BureauSessionConfigDefaults {
    /** Max age used when Remote Config has no positive value (minutes). */
    const val MAX_AGE_MINUTES = 120

    /** Upper bound applied to the Remote Config max age (minutes). */
    const val MAX_AGE_LIMIT_MINUTES = 140
}

/*
 * Domain config whose constructor defaults match defaultBackendConfig: expiry -1, source default,
 * zero config expiry, default flags and sample rate 30.
 */
package com.renvelia.backendconfig.models

import androidx.annotation.Keep

@Keep
class BackendConfig(
    // in seconds since epoch
    val epochExpiryTimeSeconds: Long = -1L,
    val source: String = SOURCE_DEFAULT,
    // in seconds
    val configExpirySeconds: Int = 0,
    val featureFlags: FeatureFlags = defaultFeatureFlags,
    val eventSampleRate: Int = DEFAULT_EVENT_SAMPLE_RATE
)

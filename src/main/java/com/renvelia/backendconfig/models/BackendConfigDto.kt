package com.renvelia.backendconfig.models

import androidx.annotation.Keep

@Keep
class BackendConfigDto(
    val configExpirySeconds: Int?,
    val featureFlags: FeatureFlagsDto?,
    val eventSampleRate: Int? = DEFAULT_EVENT_SAMPLE_RATE,
)

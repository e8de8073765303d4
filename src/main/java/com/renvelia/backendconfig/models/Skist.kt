package com.renvelia.backendconfig.models

import androidx.annotation.Keep

/**
 * The domain form of SkistDto: enabled is non-null here and defaults to false.
 */
@Keep
class Skist (
    val enabled: Boolean = false
)

package com.renvelia.backendconfig.models

import androidx.annotation.Keep

/**
 * The domain form of ScDto: enabled is non-null here and defaults to false.
 */
@Keep
class Sc (
    val enabled: Boolean = false
)

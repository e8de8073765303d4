package com.renvelia.backendconfig.models

import androidx.annotation.Keep

/**
 * The domain form of SksDto: enabled is non-null here and defaults to false.
 */
@Keep
class Sks (
    val enabled: Boolean = false
)

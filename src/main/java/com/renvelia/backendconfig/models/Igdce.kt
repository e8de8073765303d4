package com.renvelia.backendconfig.models

import androidx.annotation.Keep

/**
 * The domain form of IgdceDto: enabled is non-null here and defaults to false.
 */
@Keep
class Igdce (
    val enabled: Boolean = false
)

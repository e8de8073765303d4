package com.renvelia.backendconfig.models

import androidx.annotation.Keep

/**
 * The domain form of ImldthDto: enabled is non-null here and defaults to false.
 */
@Keep
class Imldth (
    val enabled: Boolean = false
)

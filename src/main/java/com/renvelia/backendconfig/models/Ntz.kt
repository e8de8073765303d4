package com.renvelia.backendconfig.models

import androidx.annotation.Keep

/**
 * The domain form of NtzDto: enabled is non-null here and defaults to false.
 */
@Keep
class Ntz (
    val enabled: Boolean = false
)

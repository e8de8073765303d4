package com.renvelia.backendconfig.models

import androidx.annotation.Keep

/**
 * The domain form of IadceDto: enabled is non-null here and defaults to false.
 */
@Keep
class Iadce (
    val enabled: Boolean = false
)

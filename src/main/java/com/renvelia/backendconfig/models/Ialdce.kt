package com.renvelia.backendconfig.models

import androidx.annotation.Keep

/**
 * The domain form of IaldceDto: enabled is non-null here and defaults to false.
 */
@Keep
class Ialdce (
    val enabled: Boolean = false
)

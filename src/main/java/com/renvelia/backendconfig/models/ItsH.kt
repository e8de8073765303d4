package com.renvelia.backendconfig.models

import androidx.annotation.Keep

/**
 * The domain form of ItsHDto: enabled is non-null here and defaults to false.
 */
@Keep
class ItsH (
    val enabled: Boolean = false
)

package com.renvelia.backendconfig.models

import androidx.annotation.Keep

/**
 * The domain form of IbeDto: enabled is non-null here and defaults to false.
 */
@Keep
class Ibe (
    val enabled: Boolean = false
)

package com.renvelia.backendconfig.models

import androidx.annotation.Keep

/**
 * The domain form of CdriDto: enabled is non-null here and defaults to false.
 */
@Keep
class Cdri (
    val enabled: Boolean = false
)

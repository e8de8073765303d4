package com.renvelia.backendconfig.models

import androidx.annotation.Keep

/**
 * The domain form of MspDto: enabled is non-null here and defaults to true.
 */
@Keep
class Msp (
    val enabled: Boolean = true
)

package com.renvelia.backendconfig.models

import androidx.annotation.Keep

/**
 * The domain form of IgfpidDto: enabled is non-null here and defaults to false.
 */
@Keep
class Igfpid (
    val enabled: Boolean = false
)

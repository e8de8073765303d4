/*
 * Holds a nullable enabled flag with no default, so callers must pass it.
 */
package com.renvelia.backendconfig.models

import androidx.annotation.Keep

@Keep
class GpuDto (
    val enabled: Boolean?
)

/*
 * Carries one nullable enabled flag, which has no default value.
 */
package com.renvelia.backendconfig.models

import androidx.annotation.Keep

@Keep
class ScDto (
    val enabled: Boolean?
)

/*
 * Holds a non-null enabled flag that stays false unless it is set.
 */
package com.renvelia.backendconfig.models

import androidx.annotation.Keep

@Keep
class Gpu (
    val enabled: Boolean = false
)

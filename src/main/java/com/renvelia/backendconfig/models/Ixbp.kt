/*
 * Data class with a required non-null enabled flag, so equality compares that value.
 */
package com.renvelia.backendconfig.models

import androidx.annotation.Keep

@Keep
data class Ixbp(
    val enabled: Boolean
)

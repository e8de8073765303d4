/*
 * Data class with a nullable enabled flag; its equality and hashing compare that value.
 */
package com.renvelia.backendconfig.models

import androidx.annotation.Keep

@Keep
data class IxbpDto (
    val enabled: Boolean?
)

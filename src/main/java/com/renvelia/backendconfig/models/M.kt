/*
 * Holds a required list of strings, c, which can't be null.
 */
package com.renvelia.backendconfig.models

import androidx.annotation.Keep

@Keep
class M (
    val c: List<String>
)

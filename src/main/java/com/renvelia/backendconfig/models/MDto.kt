/*
 * Holds list c, which may be null, unlike the non-null list in M.
 */
package com.renvelia.backendconfig.models

import androidx.annotation.Keep

@Keep
class MDto (
    val c: List<String>?
)

/*
 * Requires a non-null M and an enabled flag, and neither has a default.
 */
package com.renvelia.backendconfig.models

import androidx.annotation.Keep

@Keep
class Spr (
    val _m: M,

    val enabled: Boolean
)

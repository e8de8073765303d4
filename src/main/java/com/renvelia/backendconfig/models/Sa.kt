/*
 * Pairs an enabled flag, false by default, with a required non-null M.
 */
package com.renvelia.backendconfig.models

import androidx.annotation.Keep

@Keep
class Sa (
    val enabled: Boolean = false,

    val _m: M
)

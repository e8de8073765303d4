/*
 * Same shape as Sa, but both the flag and _m, an MDto, may be null.
 */
package com.renvelia.backendconfig.models

import androidx.annotation.Keep

@Keep
class SaDto (
    val enabled: Boolean?,

    val _m: MDto?
)

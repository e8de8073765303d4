/*
 * Same shape as Spr, but both _m and enabled may be null, with no defaults.
 */
package com.renvelia.backendconfig.models

import androidx.annotation.Keep

@Keep
class SprDto (
    val _m: MDto?,

    val enabled: Boolean?
)

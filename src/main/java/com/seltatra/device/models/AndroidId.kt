/*
 * Holds one nullable device identifier; the no-argument default leaves it null.
 */
package com.seltatra.device.models

data class AndroidId(
    var id_: String? = null,
)

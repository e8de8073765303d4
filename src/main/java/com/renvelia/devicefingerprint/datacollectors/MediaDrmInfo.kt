/*
 * Holds a required id string and an optional dsl value.
 */
package com.renvelia.devicefingerprint.datacollectors

import androidx.annotation.Keep

@Keep
internal data class MediaDrmInfo(
    val id: String,
    val dsl: String?,
)

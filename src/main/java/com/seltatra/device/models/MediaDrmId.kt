/*
 * Wraps a single nullable identifier string, which stays null until assigned.
 */
package com.seltatra.device.models

data class MediaDrmId(
        var drmId_: String? = null

)

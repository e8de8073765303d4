/*
 * Holds optional upload limits on file size and image resolution, each defaulting to null, as a
 * Parcelable so it can travel inside Intents or Bundles.
 */
package com.garlazo.lib.webview.util

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UploadsValidation(
    val maxFileSize: Long? = null,
    val minFileSize: Long? = null,
    val maxImageResolution: Resolution? = null,
    val minImageResolution: Resolution? = null,
    val recommendedResolutionForOS: HashMap<Int, Resolution>? = null
) : Parcelable

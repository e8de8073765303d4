/*
 * Parcelable pixel width and height pair, used by the image validation helpers.
 */
package com.garlazo.lib.webview.util

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Resolution(val width: Int, val height: Int): Parcelable

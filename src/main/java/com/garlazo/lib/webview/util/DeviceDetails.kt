/*
 * Parcelable holder of two optional strings, tid and sn, both null by default.
 */
package com.garlazo.lib.webview.util

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeviceDetails(
    val tid: String? = null,
    val sn: String? = null
) : Parcelable

/*
 * Parcelable bundle of four nullable credential strings, with the parceling code generated by
 * @Parcelize.
 */
package com.garlazo.lib.webview.data

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LanviraCredentials(var username: String?, var password: String?, var applicationID: String?,
                            var merchantKey: String?) : Parcelable

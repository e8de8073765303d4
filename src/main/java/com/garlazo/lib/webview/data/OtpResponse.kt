/*
 * OTP reply in which either the status or the token may be null.
 */
package com.garlazo.lib.webview.data

import androidx.annotation.Keep

@Keep
data class OtpResponse(
    var status: String?,
    var token: String?
)

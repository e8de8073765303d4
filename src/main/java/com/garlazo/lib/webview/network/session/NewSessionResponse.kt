/*
 * Token pair that Gson fills from the JSON keys idToken and refreshToken.
 */
package com.garlazo.lib.webview.network.session

import androidx.annotation.Keep

@Keep
data class NewSessionResponse(
    val idToken: String,
    val refreshToken: String
)

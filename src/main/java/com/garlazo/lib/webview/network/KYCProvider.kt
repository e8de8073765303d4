/*
 * Provider names, sent as the provider query value and read from JSON.
 */
package com.garlazo.lib.webview.network

import androidx.annotation.Keep

@Keep
enum class KYCProvider {
    LANVIRA, VIDA, ILUMA
}

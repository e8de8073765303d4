/*
 * Holds a payload string together with its eaKey and eaIV strings.
 */
package com.renvelia.devicefingerprint.models

import androidx.annotation.Keep

@Keep
class EncryptedLocalSignals(val payload: String, val eaKey: String, val eaIV: String)

/*
 * Carries an encrypted payload string together with its eaKey and eaIV values.
 */
package com.renvelia.devicefingerprint.models

import androidx.annotation.Keep

@Keep
public class EncryptedDeviceData(
    public val payload: String,
    public val eaKey: String,
    public val eaIV: String,
)

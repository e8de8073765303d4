/*
 * Callback that receives either an error wrapper, or an event id with nullable encrypted data.
 */
package com.renvelia.devicefingerprint.models

import androidx.annotation.Keep

@Keep
public interface PayLoadCallback {
    public fun onError(errorResponse: ErrorResponsePayloadCallback)
    public fun onResult(eventId: String, encryptedDeviceData: EncryptedDeviceData?)
}

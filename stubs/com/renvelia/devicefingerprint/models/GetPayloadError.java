// Stand-in for the device-fingerprint SDK's com.renvelia.devicefingerprint.models.GetPayloadError (no registry serves
// the SDK): why getPayload failed, the values BureauAPI hands to ErrorResponsePayloadCallback.
package com.renvelia.devicefingerprint.models;

public enum GetPayloadError {
    GET_PAYLOAD_IN_PROGRESS,
    INIT_REQUIRED,
    UNKNOWN
}

/*
 * Pairs a GetPayloadError message with an optional event id.
 */
package com.renvelia.devicefingerprint.models

import androidx.annotation.Keep

@Keep
public class ErrorResponsePayloadCallback(
    public var message: GetPayloadError,
    public var eventId: String? = null
)

/*
 * Holds an error message, an error code and an optional event id.
 */
package com.renvelia.devicefingerprint.models

import androidx.annotation.Keep

@Keep
public class ErrorResponse(
    public var message: String,
    public var errorCode: String,
    public var eventId: String? = null
)

/*
 * Holds an optional payload, action and iv, all nullable strings defaulting to null.
 */
package com.renvelia.devicefingerprint.models

import androidx.annotation.Keep

@Keep
public class Payload(
    public val payload: String? = null,
    public val action: String? = null,
    public val iv: String? = null
)

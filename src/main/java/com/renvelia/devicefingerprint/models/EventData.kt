/*
 * Pairs a string key with an i_2 value, serialized as key and value.
 */
package com.renvelia.devicefingerprint.models

import androidx.annotation.Keep
import com.google.gson.i_2
import serialization.JsonName

@Keep
class EventData(
    @JsonName("key") val key : String,
    @JsonName("value") val value : i_2
)

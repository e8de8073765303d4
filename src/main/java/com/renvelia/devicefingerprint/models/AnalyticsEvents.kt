/*
 * Wraps a list of EventData entries, serialized under the name records.
 */
package com.renvelia.devicefingerprint.models

import androidx.annotation.Keep
import serialization.JsonName

@Keep
class AnalyticsEvents(@JsonName("records") val records : List<EventData>)

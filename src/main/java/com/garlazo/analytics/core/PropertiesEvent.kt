/*
 * Collects named event attributes into a PayloadBuilder and accepts only a fixed set of primitive,
 * date, JSON and Location types. Dates and Locations go through the builder's own helpers. Other
 * values pass validateAction and are stored under the trimmed name.
 */
package com.garlazo.analytics.core

import android.location.Location

import androidx.compose.runtime.internal.StabilityInferred

import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class PropertiesEvent {
    private val payloadBuilder: PayloadBuilder = PayloadBuilder()

    fun addProperty(attributeValue: Any?, attributeName: String) {
        if (attributeValue == null) {
            return
        }

        // Null values and values of any other type are dropped silently.
        if (attributeValue is String || attributeValue is Int || attributeValue is Long || attributeValue is Double
            || attributeValue is Float || attributeValue is Boolean || attributeValue is Date
            || attributeValue is JSONArray || attributeValue is JSONObject || attributeValue is Location) {
            // Any exception from validation or storing is swallowed, so a rejected property is
            // simply lost.
            try {
                // A name made only of spaces passes this check but is empty after trimming at the
                // put.
                if (attributeName.isEmpty())
                    return
                val isTimeProperty = attributeValue is Date
                if (isTimeProperty)
                    payloadBuilder.addTimestamp(attributeName,attributeValue as Date)
                else if (attributeValue is Location) {
                    payloadBuilder.addLocation(attributeName, attributeValue as Location?)
                } else {
                    PayloadBuilder.validateAction(attributeName)
                    payloadBuilder.payload.put(attributeName.trim(), attributeValue)
                }

            } catch (ex: Exception) {
            }

        }
    }
}

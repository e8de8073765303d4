/*
 * Holds a survey's display settings, read from JSON keys through the Moshi @Json names, with a
 * reflective toString that prints every instance field.
 */
package com.talsano.surveys.entities

import com.squareup.moshi.Json
import java.lang.reflect.Modifier
import java.util.LinkedList

class SurveySettings {

    @Json(name = "recurring")
    var recurring = false

    @Json(name = "recurring_period")
    var recurringPeriod = 0

    @Json(name = "display_percentage")
    var percentage: Double? = 0.0

    @Json(name = "display_not_engaged")
    var displayNotEngaged: Boolean? = false

    override fun toString(): String {
        val sb = LinkedList<String>()
        // The loop climbs from this class through each superclass, so inherited instance fields
        // are printed too; static fields are filtered out.
        var c: Class<*>? = this::class.java
        while (c != null) {
            c.declaredFields.filterNot { Modifier.isStatic(it.modifiers) }.forEach {
                // Needed because Kotlin backing fields are private, and reading them without it
                // would throw IllegalAccessException.
                it.isAccessible = true
                // A null field prints as the text null, since the safe calls yield null inside the
                // template.
                sb.add("${it.name}=${it.get(this)?.toString()?.trim()}")
            }
            c = c.superclass
        }
        return "SurveySettings=[${sb.joinToString(", ")}]"
    }
}

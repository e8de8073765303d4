/*
 * Formats a Double as text, dropping the decimal part when the value is whole.
 */
package com.garlazo.inventory

import kotlin.math.ceil
import kotlin.math.floor

fun Double.removePrecisionIfZero(): String = try {
    when {
        // -0.0 == 0.0 is true, so negative zero also yields "0".
        this == 0.0 -> "0"
        // Whole values such as 5.0 print as "5", while 5.25 falls through to toString.
        ceil(this) == floor(this) -> String.format("%.0f", this)
        else -> this.toString()
    }
} catch (e: Exception) {
    e.printStackTrace()
    this.toString()
}

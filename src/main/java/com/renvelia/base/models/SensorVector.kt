/*
 * Holds one three-axis value as x, y and z doubles.
 */
package com.renvelia.base.models

import androidx.annotation.Keep

@Keep
data class SensorVector(val x: Double, val y: Double, val z: Double)

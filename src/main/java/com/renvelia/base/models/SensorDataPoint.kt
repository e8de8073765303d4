/*
 * Stores min, max and mean three-axis vectors for one timestamped sensor sample.
 */
package com.renvelia.base.models

import androidx.annotation.Keep

@Keep
data class SensorDataPoint(
  val min: SensorVector,
  val max: SensorVector,
  val mean: SensorVector,
  val ts: Long
)

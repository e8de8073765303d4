/*
 * Bundles gyroscope and accelerometer samples with lifecycle events into one submission payload.
 */
package com.renvelia.base.models

import androidx.annotation.Keep

@Keep
data class BehavioralBiometricsSubmissionData(
  val gyroscopeData: List<SensorDataPoint>,
  val accelerometerData: List<SensorDataPoint>,
  val appLifecycleEvents: List<AppLifecycleEvent>
)

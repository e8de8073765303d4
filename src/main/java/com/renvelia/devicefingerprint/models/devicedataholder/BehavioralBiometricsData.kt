/*
 * Groups three mutable lists, gs and am of SensorDataPoint and alc of AppLifecycleEvent, each
 * starting empty rather than null.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

import com.renvelia.base.models.AppLifecycleEvent
import com.renvelia.base.models.SensorDataPoint

class BehavioralBiometricsData (
    var gs : List<SensorDataPoint> = emptyList(),
    var am: List<SensorDataPoint> = emptyList(),
    var alc: List<AppLifecycleEvent> = emptyList()
){}

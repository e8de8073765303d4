/*
 * Lists every sensor that SensorManager reports as a (name, vendor) StringPair, or an empty list
 * if that lookup throws.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.renvelia.devicefingerprint.tools.logError
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release` as Deobfuscator
import javax.inject.Inject

class SensorInfoCollector @Inject constructor(
    context: Context
) {
    /**
     * The lookup runs at construction, so a failure here throws from the constructor, outside
     * getSensors' catch.
     */
    private val sensorManager =
        context.getSystemService(Deobfuscator.getString(-11220305171843L)) as SensorManager

    @Suppress("TooGenericExceptionCaught")
    fun getSensors(): List<StringPair> {
        return try {
            sensorManager
                .getSensorList(Sensor.TYPE_ALL).map {
                    StringPair(it.name, it.vendor)
                }
        } catch (throwable: Throwable) {
            logError(throwable)
            emptyList()
        }
    }
}

/*
 * Reads battery figures for the SensorReadings interface, mostly from one broadcast Intent
 * captured when the object is built and partly from live BatteryManager properties. Every getter
 * wraps its work in a try/catch on Throwable, logs the failure with logError and returns a fixed
 * fallback, so no getter lets an exception escape. Values from the Intent's extras stay the same
 * for the object's lifetime, while getIndex and getSignalStrength query the system service on each
 * call.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.os.BatteryManager
import com.renvelia.devicefingerprint.tools.logError
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import javax.inject.Inject

internal class BatteryStatusReader @Inject constructor(private val context: Context) : SensorReadings {
    /**
     * Passing a null receiver registers nothing and returns the current sticky broadcast matching
     * the filter, or null when there is none; the getters handle null through safe calls.
     */
    private val batteryIntent =
            context.registerReceiver(null, IntentFilter(`Deobfuscator$devicefingerprint$Release`.getString(-35358021375363L)))

    override fun getSerial(): String {
        return try {
            val batteryStatus = batteryIntent?.getIntExtra(`Deobfuscator$devicefingerprint$Release`.getString(-35525525099907L), -1) ?: -1
            // A -1 means the intent or the extra was missing; codes 2 to 7 each pick their own
            // label and any other code gets a shared fallback, so a value of 1 lands in the else
            // branch.
            if (batteryStatus != -1) {
                when (batteryStatus) {
                    2 -> `Deobfuscator$devicefingerprint$Release`.getString(-36350158820739L)
                    3 -> `Deobfuscator$devicefingerprint$Release`.getString(-36371633657219L)
                    4 -> `Deobfuscator$devicefingerprint$Release`.getString(-36431763199363L)
                    5 -> `Deobfuscator$devicefingerprint$Release`.getString(-36453238035843L)
                    6 -> `Deobfuscator$devicefingerprint$Release`.getString(-36509072610691L)
                    7 -> `Deobfuscator$devicefingerprint$Release`.getString(-36410288362883L)
                    else -> `Deobfuscator$devicefingerprint$Release`.getString(-36594971956611L)
                }
            } else {
                `Deobfuscator$devicefingerprint$Release`.getString(-35555589870979L)
            }
        } catch (e: Throwable) {
            logError(e)
            `Deobfuscator$devicefingerprint$Release`.getString(-35521230132611L)
        }
    }


    override fun getCount(): Int {
        return try {
            // Values of zero or below, including the -1 default for a missing extra, collapse to
            // 0; -1 comes back only when an exception is caught.
            batteryIntent?.getIntExtra(`Deobfuscator$devicefingerprint$Release`.getString(-36315799082371L), -1)?.takeIf { it > 0 } ?: 0
        } catch (e: Throwable) {
            logError(e)
            -1
        }
    }

    override fun getIndex(): Int {
        // If getSystemService returns null or an object of another type, the cast throws and the
        // catch returns 0.
        return try {
            (context.getSystemService(`Deobfuscator$devicefingerprint$Release`.getString(-35559884838275L)) as BatteryManager)
                    .getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        } catch (e: Throwable) {
            logError(e)
            0
        }
    }

    override fun getSignalStrength(): Int {

        return try {
            (context.getSystemService(`Deobfuscator$devicefingerprint$Release`.getString(-35894892287363L)) as BatteryManager)
                    .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        } catch (e: Throwable) {
            logError(e)
            0
        }
    }

    override fun reset(): Int {
        return try {
            // Integer.MIN_VALUE marks a missing intent, a missing extra and a caught error alike,
            // so callers cannot tell those cases apart.
            batteryIntent?.getIntExtra(`Deobfuscator$devicefingerprint$Release`.getString(-36264259474819L), Integer.MIN_VALUE) ?: Integer.MIN_VALUE
        } catch (e: Throwable) {
            logError(e)
            Integer.MIN_VALUE
        }
    }

    override fun isCharging(): Boolean {
        return try {
            // Only the three listed plug constants count as charging; a missing value (-1) or any
            // other number gives false.
            when (batteryIntent?.getIntExtra(`Deobfuscator$devicefingerprint$Release`.getString(-36229899736451L), -1)) {
                BatteryManager.BATTERY_PLUGGED_AC,
                BatteryManager.BATTERY_PLUGGED_USB,
                BatteryManager.BATTERY_PLUGGED_WIRELESS,
                -> true
                else -> false
            }
        } catch (e: Throwable) {
            logError(e)
            false
        }
    }
}

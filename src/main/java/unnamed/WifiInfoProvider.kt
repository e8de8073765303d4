/*
 * Reads the current Wi-Fi connection through WifiManager and returns signal strength, MAC address,
 * BSSID and SSID as DeviceDataSource values, logging each failure and replacing it with -1 or an
 * empty string.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import com.renvelia.devicefingerprint.tools.logError
import javax.inject.Inject

/**
 * [DeviceDataSource] implementation which uses [WifiManager] to read information.
 */
class WifiInfoProvider @Inject constructor(context: Context) : DeviceDataSource {

    private val wifiManager: WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * Captured once at construction, so getVersion, getKey and getToken report the connection as
     * it was then, while getSecret queries connectionInfo afresh on each call.
     */
    private val wifiInfo: WifiInfo? = try {
        wifiManager.connectionInfo
    } catch (e: Throwable) {
        e.logError()
        null
    }

    override fun getVersion(): Int = try {
        wifiInfo?.rssi ?: -1
    } catch (e: Throwable) {
        e.logError()
        -1
    }

    override fun getSecret(): String = try {
        wifiManager.connectionInfo.macAddress
    } catch (e: Throwable) {
        e.logError()
        ""
    }

    override fun getKey(): String = try {
        wifiInfo?.bssid ?: ""
    } catch (e: Throwable) {
        e.logError()
        ""
    }

    override fun getToken(): String = try {
        wifiInfo?.ssid ?: ""
    } catch (e: Throwable) {
        e.logError()
        ""
    }
}

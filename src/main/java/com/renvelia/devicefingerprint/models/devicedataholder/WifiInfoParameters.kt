/*
 * Holds one Wi-Fi reading; unset fields default to empty strings and -1.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

class WifiInfoParameters(
    val SSID: String = "",
    val BSSID: String = "",
    val RSSI: Int = -1
)

/*
 * Holds network addresses and connection flags; every field is nullable, so null means unset
 * rather than false.
 */
package com.seltatra.device.models

data class NetworkInfo(
    var ethernetMACAddress_: String? = null,
    var iPV4_: String? = null,
    var iPV6_: String? = null,
    var isVpnConnected_: Boolean? = null,
    var wifiMacAddress_: String? = null,
    var isWifiConnected_: Boolean? = null,
    var isCellularConnected_: Boolean? = null
)

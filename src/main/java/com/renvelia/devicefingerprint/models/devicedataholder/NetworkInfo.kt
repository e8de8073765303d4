package com.renvelia.devicefingerprint.models.devicedataholder

/**
 * Model to hold network information such as [ethernetMACAddress_], [iPV4_], [iPV6_], [wifiMacAddress_]
 */
class NetworkInfo(
        var ethernetMACAddress_: String? = null,
        var iPV4_: String? = null,
        var iPV6_: String? = null,
        var isVpnConnected_: Boolean? = null,
        var wifiMacAddress_: String? = null,
        var isWifiConnected_: Boolean? = null,
        var isCellularConnected_: Boolean? = null,
        var networkType: String = "",
        var isSecureConnection: Boolean? = null,
        var dnsIps: List<String>? = null
)

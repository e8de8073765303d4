/*
 * Passes the VPN flag to the real-time callback, if one is set.
 */
package com.seltatra.device

class VpnStatusCoroutine(
    private val bureauApi: BureauAPI,
    private val vpnActive: Boolean,
) {
    fun run() {
        bureauApi.realTimeDataCallback?.onVPNStatusChange(vpnActive)
    }
}

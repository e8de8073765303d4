/*
 * Holds the vpnStatus_, mockGPSStatus_ and debuggerStatus_ flags as nullable Booleans, so each is
 * true, false or unset.
 */
package com.seltatra.device.models

data class RealTimeDatHolder(
    var vpnStatus_: Boolean? = null,
    var mockGPSStatus_: Boolean? = null,
    var debuggerStatus_: Boolean? = null
) {
    override fun toString(): String {
        return "RealTimeDatHolder(vpnStatus_=$vpnStatus_, mockGPSStatus_=$mockGPSStatus_, debuggerStatus_=$debuggerStatus_)"
    }
}

/*
 * Mirrors RealTimeDatHolder's three flags under past-prefixed names, each a nullable Boolean
 * starting as null.
 */
package com.seltatra.device.models

data class PastRealTimeDatHolder(
    var pastVpnStatus_: Boolean? = null,
    var pastMockGPSStatus_: Boolean? = null,
    var pastDebuggerStatus_: Boolean? = null
) {
    override fun toString(): String {
        return "PastRealTimeDatHolder(pastVpnStatus_=$pastVpnStatus_, pastMockGPSStatus_=$pastMockGPSStatus_, pastDebuggerStatus_=$pastDebuggerStatus_)"
    }
}

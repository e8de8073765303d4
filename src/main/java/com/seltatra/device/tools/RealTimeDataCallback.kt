package com.seltatra.device.tools

/**
 * Each method reports a status change. The enabled flag carries the new state, and true means
 * active.
 */
interface RealTimeDataCallback {
    /**
     * This method is called when debugger enabled status changes.
     * @param enabled true if debugger is enabled.
     */
    fun onDebuggerStatusChange(enabled: Boolean)

    /**
     * This method is called when mock GPS enabled status changes.
     * @param enabled true if mockgps is enabled.
     */
    fun onMockGpsStatusChange(enabled: Boolean)

    /**
     * This method is called when vpn enabled status changes.
     * @param enabled true if vpn is enabled.
     */
    fun onVPNStatusChange(enabled: Boolean)
}

/*
 * Passes the debugger flag to the real-time callback, if one is set.
 */
package com.seltatra.device

class DebuggerStatusCoroutine(
    private val bureauApi: BureauAPI,
    private val debuggerActive: Boolean,
) {
    fun run() {
        bureauApi.realTimeDataCallback?.onDebuggerStatusChange(debuggerActive)
    }
}

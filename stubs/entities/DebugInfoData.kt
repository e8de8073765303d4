// Stand-in for Zoho SalesIQ's debug-info entity (chat SDK, not served; the package is the one the app's code names): a debug log entry.
package entities

sealed class DebugInfoData {
    /** A log entry given as its fields. */
    class DebugLogPayload(val payload: Map<String, Any?>) : DebugInfoData()
}

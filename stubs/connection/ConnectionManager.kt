// Stand-in for the Zoho SalesIQ connection helper that the chat screen imports as connection.ConnectionManager (chat SDK, not served):
// the chat service's live connection, which this stand-in never opens (no chat server), and the server clock.
package connection

import common.ServerClock

object ConnectionManager {
    /** The open connection to the chat service: none. */
    @JvmStatic
    val connection: Any? = null

    @JvmStatic
    fun connect() = ServerClock.connect()

    @JvmStatic
    fun reconnect() = ServerClock.connect()

    @JvmStatic
    fun currentTime(): Long = ServerClock.currentTime()
}

// Stand-in for the Zoho SalesIQ time helper that the chat screen imports as time.TimeUtil (chat SDK, not served): the chat's server time, from ServerClock.
package time

import common.ServerClock

object TimeUtil {
    @JvmStatic
    fun getServerTime(): Long = ServerClock.getServerTime()
}

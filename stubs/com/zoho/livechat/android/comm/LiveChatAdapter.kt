// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.comm.LiveChatAdapter (chat SDK, not served): the WMS connection to Zoho's chat servers, which is never opened here.
package com.zoho.livechat.android.comm

object LiveChatAdapter {
    enum class Status { CONNECTED, DISCONNECTED }

    @JvmStatic
    val status: Status
        get() = Status.DISCONNECTED

    @JvmStatic
    val connectionStatus: Status
        get() = status

    @JvmStatic
    fun isWmsConnectionLive(): Boolean = status == Status.CONNECTED

    /** Holds the connection (during a call); there is none to hold. */
    @JvmStatic
    fun hold() {
    }
}

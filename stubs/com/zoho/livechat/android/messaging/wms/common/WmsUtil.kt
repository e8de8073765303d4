// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.messaging.wms.common.WmsUtil (chat SDK, not served): the chat service's
// live messaging connection (WMS), which never comes up here: there is no chat server.
package com.zoho.livechat.android.messaging.wms.common

object WmsUtil {
    /** Whether the connection came up in time: never. */
    @JvmStatic
    fun awaitForWmsConnectionStatus(): Boolean = false
}

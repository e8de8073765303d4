// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.ChatStateFlags (chat SDK, not served): the chat screen's queue-banner gate.
package com.zoho.livechat.android.utils

object ChatStateFlags {
    /** Whether the queue banner may show; no embed waiting delay holds it back here. */
    @JvmStatic
    var isQueueDelayGatePassed: Boolean = true
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.ChatAPISubscribers (chat SDK, not served): the chat API request waiting for its answer.
package com.zoho.livechat.android.utils

object ChatAPISubscribers {
    @JvmStatic
    var currentRequest: Any? = null
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.constants.UrlUtil (chat SDK, not served): the chat service's address, of which there is none.
package com.zoho.livechat.android.constants

object UrlUtil {
    @JvmStatic
    fun getServiceUrl(): String? = null
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.api.ReOpen (chat SDK, not served): the request that reopens a closed chat
// with a new question; with no chat service it answers with an error.
package com.zoho.livechat.android.api

class ReOpen(
    val question: String?,
    val visitorId: String?,
    val messageId: String?,
    val chatId: String?,
    private val callback: ApiResponseCallback?,
) {
    fun request() {
        callback?.onError(chatId, 0, "The chat service is not reachable")
    }
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.data.remote.responses.MessageResponse (chat SDK, not served): the message part of a chat server reply, as stored in a message row's extras.
package com.zoho.livechat.android.modules.messages.data.remote.responses

class MessageResponse {
    data class Message(val text: String? = null, val type: String? = null)
}

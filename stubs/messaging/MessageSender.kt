// Stand-in for the Zoho SalesIQ message sender that ChatFragment imports as messaging.MessageSender (chat SDK, not served): the thread that posts a
// visitor's message (with its extra params) to Zoho's chat servers; none is reachable, so the message is reported failed to the listener.
package messaging

import com.zoho.livechat.android.models.SalesIQChat
import java.util.Hashtable
import listeners.ChatMessageListener

class MessageSender(
    private val chat: SalesIQChat?,
    private val visitorId: String?,
    private val message: String?,
    private val messageId: String?,
) : Thread() {
    var listener: ChatMessageListener? = null
    var params: Hashtable<String, String?>? = null

    override fun run() {
        val chatId = chat?.chid
        if (chatId != null && messageId != null) listener?.setMessageFailed(chatId, messageId)
    }
}

// Stand-in for the Zoho SalesIQ chat screen's callback interfaces that ChatFragment imports from the package
// `listeners` (chat SDK, not served): each holds the members that ChatFragment overrides.
package listeners

import android.widget.ImageView
import com.zoho.livechat.android.models.Department
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import java.io.File

/** A chat to open. */
interface ChatListener {
    fun openChat(chatId: String)
}

/** A message card's skip button. */
interface ChatActionListener {
    fun sendSkipMessage()
}

/** A message list entry that asks for no action. */
interface ChatEventListener {
    fun onNoAction()
}

/** The operator's typing indicator. */
interface ChatStateListener {
    fun hideTypingView()
}

/** A reply that a message card sends for the visitor. */
interface ChatInputListener {
    fun sendResponse(message: String, type: Message.Type?, msgId: String?, opt: String?)
}

/** The chat menu's request-log entry. */
interface ChatMenuListener {
    fun onRequestLog()
}

/** A reply to a given message, and a message whose sending failed. */
interface ChatMessageListener {
    fun sendRespondedMessage(message: String, type: Message.Type?, respondedMessageId: Any?, baseMessage: String?)
    fun setMessageFailed(chatId: String, messageId: String)
}

/** The end-chat countdown and the queue countdown, whose end asks for a queue refresh. */
interface ChatTimerListener {
    fun onTick(seconds: Int)
    fun updateQueueTimer(milliseconds: Long)
    fun startQueueRefresh()
}

/** A department picked for the conversation. */
interface ConversationListener {
    fun onDepartmentSelected(department: Department, chatId: String)
    fun onDepartmentSelected(department: Department)
}

/** An attachment to open. */
interface AttachmentListener {
    fun openFile(file: File)
    fun openImageViewer(imageView: ImageView, message: Message)
}

/** The pre-chat form to open. */
interface ChatStatusListener {
    fun openPrechatForm()
}

/** A bot card's image to open. */
interface ChatItemListener {
    fun openBotCardImage(message: Message)
    fun openBotCardImage(m: Message, pos: Int)
}

/** Older messages to load. */
interface ChatViewListener {
    fun loadMore(message: Message)
}

// Stand-in for the Zoho SalesIQ chat screen's callback interfaces that ChatFragment imports from the package
// `chatlisteners` (chat SDK, not served): each holds the members that ChatFragment overrides.
package chatlisteners

import com.zoho.livechat.android.modules.messages.domain.entities.Message

/** A tap on a message's rating icon. */
interface ChatItemClickListener {
    fun onRatingIconClick(message: Message)
}

/** Actions on one message: copy, and the options of a failed one. */
interface MessageActionListener {
    fun copyMessage(message: Message)
    fun showMessageFailureOptions(message: Message)
}

/** A failed message to send again. */
interface MessageRetryListener {
    fun onRetry(chatId: String, messageId: String)
}

/** A text that a message card sends. */
interface MessageSendListener {
    fun sendTextMessage(text: String, isBot: Boolean)
}

/** The visitor's details to fetch. */
interface VisitorInfoListener {
    fun fetchVisitorInfo()
}

// Stand-in for the Zoho SalesIQ request that the chat screen imports as threads.TypingStatusThread (chat SDK, not served): it would
// tell the chat service what the visitor is typing; with no chat service nothing is sent.
package threads

class TypingStatusThread(
    val visitorId: String?,
    val text: String?,
    val sid: String?,
    val chatId: String?,
) : Thread() {
    override fun run() {
    }
}

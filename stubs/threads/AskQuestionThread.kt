// Stand-in for the Zoho SalesIQ request that the chat screen imports as threads.AskQuestionThread (chat SDK, not served): it would
// send a question to the chat service; with no chat service it is not sent, and the callback hears false.
package threads

class AskQuestionThread(
    val question: String?,
    val visitorId: String?,
    val questionId: String?,
    val chatId: String?,
    private val callback: (Boolean) -> Unit,
) : Thread() {
    override fun run() {
        callback(false)
    }
}

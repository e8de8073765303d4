// Stand-in for the Zoho SalesIQ request that the chat screen imports as threads.ProactiveQuestionThread (chat SDK, not served): it
// would send the visitor's answer to a proactive chat; with no chat service nothing is sent.
package threads

class ProactiveQuestionThread(val question: String?, val time: String?, val chatId: String?) : Thread()

// Stand-in for the Zoho SalesIQ request that the chat screen imports as consent.TranslationConsentThread (chat SDK, not served): it would
// send the visitor's accept or decline of chat translation to the chat service; with no chat service nothing is sent.
package consent

class TranslationConsentThread(
    val visitorId: String?,
    val language: String?,
    val accepted: Boolean,
) : Thread() {
    override fun run() {
    }
}

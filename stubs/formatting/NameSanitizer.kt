// Stand-in for the Zoho SalesIQ name formatter that the chat screen imports as formatting.NameSanitizer (chat SDK, not served): a sender name formatted as TextFormatter formats chat text.
package formatting

class NameSanitizer private constructor() {
    fun sanitize(text: String?, options: Any?): CharSequence = TextFormatter.getInstance().format(text, options)

    companion object {
        private val instance = NameSanitizer()

        @JvmStatic
        fun getInstance(): NameSanitizer = instance
    }
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.parser.DynamicVariableParser (chat SDK, not served): fills a portal
// message's % variables with the chat's values, which the chat service sends; none reach this stand-in, so the text stays as it is.
package com.zoho.livechat.android.parser

object DynamicVariableParser {
    @JvmStatic
    fun getParsedString(chatId: String?, text: String): String = text
}

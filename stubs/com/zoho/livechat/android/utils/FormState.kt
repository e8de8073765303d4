// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.FormState (chat SDK, not served): the pre-chat form flag the chat screen consumes.
package com.zoho.livechat.android.utils

object FormState {
    /** Set when the next question should take the first department; cleared where it is read. */
    @JvmStatic
    var assignDefaultDepartment: Boolean = false
}

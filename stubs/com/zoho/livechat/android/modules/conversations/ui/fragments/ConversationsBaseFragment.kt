// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.ui.fragments.ConversationsBaseFragment (chat SDK, not served): the chat home's
// list of conversations; the stand-in chat keeps no conversation list, so its launcher tap opens nothing.
package com.zoho.livechat.android.modules.conversations.ui.fragments

import com.zoho.livechat.android.ui.fragments.BaseFragment

open class ConversationsBaseFragment : BaseFragment() {
    /** The chat launcher was tapped while a form is under way: the form would go on through the chat service, which is not here. */
    fun onChatFabClick() {
    }
}

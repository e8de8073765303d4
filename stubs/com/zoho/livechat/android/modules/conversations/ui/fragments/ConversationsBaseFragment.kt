// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.ui.fragments.ConversationsBaseFragment (chat SDK, not served): the chat home's
// list of conversations: each stored conversation's question, shown again whenever the home comes back.
package com.zoho.livechat.android.modules.conversations.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.ui.fragments.BaseFragment

open class ConversationsBaseFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = ListView(requireContext())

    override fun onResume() {
        super.onResume()
        (view as? ListView)?.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
            CursorUtility.getChats().map { it.question.orEmpty() })
    }

    /** The chat launcher was tapped while a form is under way: the form would go on through the chat service, which is not here. */
    fun onChatFabClick() {
    }
}

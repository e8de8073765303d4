// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity (chat SDK, not served): the chat home (conversations and
// help articles) with its launcher buttons. The chat service that would fill it is not here: no conversation history, articles or calls, and
// a new conversation opens the chat screen (ChatActivity) as the launcher's chat tap does.
package com.zoho.livechat.android.modules.common.ui.activities

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import com.zoho.livechat.android.modules.conversations.ui.fragments.ConversationsBaseFragment
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.utils.LiveChatUtil

open class SalesIQActivity : AppCompatActivity() {
    /** The chat home's views that its launcher code reads. */
    class Binding(val siqFabContainer: MobilistenToggleFAB, val siqConversationsScrimView: View)

    /** What the chat service would tell the chat home: no conversations, no articles, no restriction. */
    class HomeViewModel {
        fun isMultipleChatRestricted(): Boolean = false
        fun isChatsEmpty(): Boolean = true
        fun isConversationsHistoryEnabled(): Boolean = false
        fun isKnowledgeBaseEnabled(): Boolean = false
    }

    val binding: Binding by lazy { Binding(MobilistenToggleFAB(this), View(this)) }
    val viewModel = HomeViewModel()
    var isMenuCollapsed: Boolean = true
    var isInLoadingState: Boolean = false

    /** The screen shown last in the chat home. */
    val currentFragment: Fragment?
        get() = supportFragmentManager.fragments.lastOrNull()

    fun canShowChatButton(): Boolean = LiveChatUtil.isChatEnabled()

    fun isConversationsAndKnowledgeBaseEnabled(): Boolean =
        viewModel.isConversationsHistoryEnabled() && viewModel.isKnowledgeBaseEnabled()

    fun initiateNewConversation(fragment: ConversationsBaseFragment) {
        startActivity(Intent(this, ChatActivity::class.java).putExtra("chid", "temp_chid"))
    }

    /** A call would be placed through the chat service, which is not here. */
    fun initiateNewCall() {
    }
}

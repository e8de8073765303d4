// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity (chat SDK, not served): the chat home (conversations and
// help articles) with its launcher buttons: the stored conversations (ConversationsBaseFragment) under the launcher, whose chat tap opens the
// chat screen (ChatActivity) for a new conversation. No articles or calls.
package com.zoho.livechat.android.modules.common.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import com.zoho.livechat.android.modules.conversations.ui.fragments.ConversationsBaseFragment
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.launch

open class SalesIQActivity : AppCompatActivity() {
    /** The chat home's views that its launcher code reads. */
    class Binding(val siqFabContainer: MobilistenToggleFAB, val siqConversationsScrimView: View)

    /** What the chat service would tell the chat home: the stored conversations, no articles, no restriction. */
    class HomeViewModel {
        fun isMultipleChatRestricted(): Boolean = false
        fun isChatsEmpty(): Boolean = CursorUtility.getChats().isEmpty()
        fun isConversationsHistoryEnabled(): Boolean = false
        fun isKnowledgeBaseEnabled(): Boolean = false
    }

    val binding: Binding by lazy { Binding(MobilistenToggleFAB(this), View(this)) }
    val viewModel = HomeViewModel()
    var isMenuCollapsed: Boolean = true
    var isInLoadingState: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, ConversationsBaseFragment()).commitNow()
        }
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.siqConversationsScrimView.visibility = View.GONE // shown while the launcher is expanded
        addContentView(binding.siqConversationsScrimView, FrameLayout.LayoutParams(match, match))
        addContentView(binding.siqFabContainer, FrameLayout.LayoutParams(wrap, wrap, Gravity.BOTTOM or Gravity.END))
        lifecycleScope.launch { updateFabVisibility() }
    }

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

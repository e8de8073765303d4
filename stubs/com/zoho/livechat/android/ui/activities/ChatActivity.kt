// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.activities.ChatActivity (chat SDK, not served): the chat window's host, with its toolbar and the chat it was opened for; no chat service answers in it.
package com.zoho.livechat.android.ui.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

class ChatActivity : SalesIQBaseActivity() {
    lateinit var toolbar: Toolbar
    var chatId: String? = null
    var salesIQChat: SalesIQChat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar = Toolbar(this)
        setContentView(toolbar)
        chatId = intent.getStringExtra("chid")
        salesIQChat = chatId?.let { LiveChatUtil.getChat(it) }
        supportFragmentManager.addOnBackStackChangedListener { P(this) }
    }

    companion object {
        /** A fragment left or came: the toolbar shows again once no fragment is stacked over the chat. */
        @JvmStatic
        fun P(activity: ChatActivity) {
            if (activity.supportFragmentManager.backStackEntryCount == 0) activity.toolbar.visibility = View.VISIBLE
        }
    }
}

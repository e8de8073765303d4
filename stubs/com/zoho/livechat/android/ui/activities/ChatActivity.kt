// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.activities.ChatActivity (chat SDK, not served): the chat window's host: its toolbar over
// the chat screen (ChatFragment) of the chat it was opened for.
package com.zoho.livechat.android.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.garlazo.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.livechat.android.utils.LiveChatUtil

class ChatActivity : SalesIQBaseActivity() {
    lateinit var toolbar: Toolbar
    var chatId: String? = null
    var salesIQChat: SalesIQChat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar = Toolbar(this)
        val chat = FrameLayout(this).apply { id = R.id.siq_fragment_container_view }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(chat, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        chatId = intent.getStringExtra("chid")
        salesIQChat = chatId?.let { LiveChatUtil.getChat(it) }
        supportFragmentManager.addOnBackStackChangedListener { onBackStackChanged(this) }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(chat.id, ChatFragment().apply { arguments = intent.extras ?: Bundle() }).commit()
        }
    }

    companion object {
        /** A fragment left or came: the toolbar shows again once no fragment is stacked over the chat. */
        @JvmStatic
        fun onBackStackChanged(activity: ChatActivity) {
            if (activity.supportFragmentManager.backStackEntryCount == 0) activity.toolbar.visibility = View.VISIBLE
        }
    }
}

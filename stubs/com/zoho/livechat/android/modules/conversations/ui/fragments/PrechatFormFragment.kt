// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.ui.fragments.PrechatFormFragment (chat SDK, not served): the form shown before a chat starts; the stand-in chat starts none, so its steps hand nothing on.
package com.zoho.livechat.android.modules.conversations.ui.fragments

import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.fragments.BaseFragment

class PrechatFormFragment : BaseFragment() {
    companion object {
        /** The form's question [message] with its [options] was answered. */
        @JvmStatic
        fun onQuestionAnswered(fragment: PrechatFormFragment, message: Message, options: ArrayList<*>, answered: Boolean) {
        }

        /** [department] was picked for the chat with [question]. */
        @JvmStatic
        fun onDepartmentPicked(fragment: PrechatFormFragment, department: Channel.Department, question: String, online: Boolean) {
        }
    }
}

/*
 * If loadChatForConvOrId, run on the IO dispatcher, yields no chat, shows a
 * conversation-unavailable dialog and closes the screen.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.garlazo.R
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkConversationUnavailable(fragment: ChatFragment) {
    val chat = withContext(Dispatchers.IO) {
        loadChatForConvOrId(fragment)
    }
    if (chat == null) {
        val title = fragment.getString(R.string.mobilisten_conversation_unavailable)
        val pbTxt = fragment.getString(R.string.mobilisten_common_okay)
        if (fragment.view != null) {
            LiveChatUtil.hideKeyboard(fragment.view)
        }
        // Both the positive button and the cancel callback finish the activity; the safe calls
        // mean nothing happens if the fragment has no activity by then.
        fragment.showTextDialog(
            title,
            pbTxt,
            { _, _ -> fragment.activity?.finish() },
            { fragment.activity?.finish() },
        )
    }
}

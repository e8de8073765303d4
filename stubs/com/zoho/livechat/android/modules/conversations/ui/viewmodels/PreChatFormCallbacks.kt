// Stand-ins for Zoho SalesIQ's pre-chat form callbacks (chat SDK, not served): the offline notice and the completion callbacks, run on the main thread.
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.ktx.chatOfflineResponseMessage
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Tells the visitor that the portal is offline. */
internal suspend fun showEmbedOfflineMessage() = withContext(Dispatchers.Main) {
    MobilistenUtil.showToast(CommonUtil.getChannel().chatOfflineResponseMessage)
}

internal suspend fun invokeCallback(onComplete: (Boolean, SalesIQChat?) -> Unit, isSuccess: Boolean, chat: SalesIQChat?) =
    withContext(Dispatchers.Main) { onComplete(isSuccess, chat) }

internal suspend fun invokeCallback(onComplete: (SalesIQChat?) -> Unit, chat: SalesIQChat?) =
    withContext(Dispatchers.Main) { onComplete(chat) }

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.ui.ktx channel extensions (chat SDK, not served).
package com.zoho.livechat.android.modules.common.ui.ktx

import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil

/** The message shown when a chat is left while the portal is offline. */
val Channel?.chatOfflineResponseMessage: String
    get() = LiveChatUtil.getOfflineMessage(MobilistenInitProvider.getApplication())

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.notifications.ui.helpers.NotificationsHelper (chat SDK, not served): the unread badge count over the stored chats.
package com.zoho.livechat.android.modules.notifications.ui.helpers

import com.zoho.livechat.android.provider.CursorUtility

object NotificationsHelper {
    @JvmStatic
    fun getBadgeCount(): Int = CursorUtility.getChats().sumOf { it.unreadCount }
}

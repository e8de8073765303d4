/*
 * Reads the notification badge count on Dispatchers.IO, then hands it to
 * LiveChatUtil.updateBadgeListener on the caller's context.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.modules.notifications.ui.helpers.NotificationsHelper
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BackPressedBadgeUpdate {

   suspend operator fun invoke() {
        val count = withContext(Dispatchers.IO) {
            NotificationsHelper.getBadgeCount()
        }

        LiveChatUtil.updateBadgeListener(count)
    }

}

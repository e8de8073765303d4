// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.brand.ui.helpers.BrandHelper (chat SDK, not served): the portal's brand
// settings; they come from the chat service, which is not here, so the pre-chat form API is off and calls read as offline.
package com.zoho.livechat.android.modules.brand.ui.helpers

import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus

object BrandHelper {
    @JvmStatic
    internal fun isPreChatFormApiEnabled(component: BrandComponent): Boolean = false

    /** The chat home's call button: calls read as offline, so it is off. */
    @JvmStatic
    fun isHomePageCallEnabled(): Boolean = false

    @JvmStatic
    fun getCallAppStatus(departmentId: String?): AppStatus = AppStatus.CallOffline
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.ui.LauncherUtil (chat SDK, not served): the SDK's floating
// chat launcher, which this app does not show (its chat opens from the app's own screens): its properties are the defaults, and
// there is no launcher view to show or hide.
package com.zoho.livechat.android.modules.common.ui

object LauncherUtil {
    /** The launcher settings that the chat portal would send: none, so the defaults. */
    class LauncherProperties

    @JvmStatic
    fun getLauncherProperties(): LauncherProperties = LauncherProperties()

    @JvmStatic
    fun updateLauncherVisibility(disableChatMobileScreen: Boolean) {
    }
}

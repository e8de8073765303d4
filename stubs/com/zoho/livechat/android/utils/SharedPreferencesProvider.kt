// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.SharedPreferencesProvider (chat SDK, not served): the SDK's preferences file (DeviceConfig's).
package com.zoho.livechat.android.utils

import android.content.SharedPreferences
import com.zoho.livechat.android.config.DeviceConfig

object SharedPreferencesProvider {
    @JvmStatic
    val preferences: SharedPreferences
        get() = DeviceConfig.getPreferences() ?: throw IllegalStateException("The chat SDK has no context yet")
}

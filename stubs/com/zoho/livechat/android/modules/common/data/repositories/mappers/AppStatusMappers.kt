// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.data.repositories.mappers.toQueryValueString (chat SDK, not served): an AppStatus as sent in a query.
package com.zoho.livechat.android.modules.common.data.repositories.mappers

import com.zoho.livechat.android.modules.common.domain.entities.AppStatus

/** "online", "offline", "call_online" or "call_offline". */
fun toQueryValueString(appStatus: AppStatus): String = when (appStatus) {
    AppStatus.Online -> "online"
    AppStatus.Offline -> "offline"
    AppStatus.CallOnline -> "call_online"
    AppStatus.CallOffline -> "call_offline"
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.core.domain.entities.Channel (chat SDK, not served): a chat portal's channel settings and departments.
package com.zoho.livechat.android.modules.core.domain.entities

import com.zoho.livechat.android.modules.common.domain.entities.Form

/**
 * Holds a chat portal's form type, call recording consent message, call settings and departments,
 * each nullable and defaulting to null.
 */
data class Channel(
    val formType: Form.Type? = null,
    val recording: Recording? = null,
    val callConfigurations: CallConfigurations? = null,
    val departments: List<Department>? = null,
) {
    data class Recording(val callConsentMessage: String? = null)

    data class CallConfigurations(val appName: String? = null, val sdkWaitingTime: Long? = null)

    data class Department(
        val displayName: String,
        val engaged: Boolean?,
        val id: String,
        val name: String,
        val online: Boolean,
        val operators: List<String>,
        val queueSize: Int? = null,
        val currentQueueSize: Int? = null,
    ) {
        val isOnline: Boolean?
            get() = online

        val isEngaged: Boolean?
            get() = engaged
    }
}

/*
 * Holds cached trigger responses: one general response, plus a map of responses keyed by String
 * for custom actions.
 */
package com.zoho.livechat.android.modules.triggers.data.local

import com.zoho.livechat.android.modules.triggers.data.remote.entities.TriggerResponse

data class TriggerCache(
    val triggerResponse: TriggerResponse? = null,
    val customActionTriggerResponse: HashMap<String, TriggerResponse>? = null,
) {
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.triggers.data.repository.BaseTriggersRepository (chat SDK, not served): the trigger repository's calls, with their default arguments.
package com.zoho.livechat.android.modules.triggers.data.repository

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType

interface BaseTriggersRepository {
    fun getTriggerAlarm(actionType: ActionType, identifier: String?, triggerAt: Long? = null): SalesIQResult<Long?>

    suspend fun initiateTrigger(
        actionType: ActionType,
        identifier: String?,
        subIdentifier: String?,
        uniqueId: String?,
        displayName: String?,
        payload: String?,
        isProactive: Boolean,
        isMandatory: Boolean,
        isOneTime: Boolean,
        isRunningOnUiThread: Boolean,
        isUpdatingUser: Boolean = false,
        forceSend: Boolean = false,
    ): SalesIQResult<Unit>
}

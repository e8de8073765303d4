// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.triggers.data.TriggersRepository (chat SDK, not served): keeps the encrypted visitor info of each
// trigger kind; the chat service that starts triggers is not reachable here, so no trigger starts and none is scheduled.
package com.zoho.livechat.android.modules.triggers.data

import android.app.Application
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.triggers.data.repository.BaseTriggersRepository
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import java.util.concurrent.ConcurrentHashMap

class TriggersRepository private constructor(private val application: Application) : BaseTriggersRepository {

    /** Per trigger kind: when the info was kept and the encrypted info itself. */
    private val encryptedVisitorInfo = ConcurrentHashMap<ActionType, Pair<Long, String>>()

    fun getEncryptedVisitorInfo(actionType: ActionType): SalesIQResult<Pair<Long, String>?> =
        SalesIQResult.success(encryptedVisitorInfo[actionType])

    fun removeEncryptedVisitorInfo(actionType: ActionType) {
        encryptedVisitorInfo.remove(actionType)
    }

    override fun getTriggerAlarm(actionType: ActionType, identifier: String?, triggerAt: Long?): SalesIQResult<Long?> =
        SalesIQResult.success(null)

    override suspend fun initiateTrigger(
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
        isUpdatingUser: Boolean,
        forceSend: Boolean,
    ): SalesIQResult<Unit> = SalesIQResult.failure(SalesIQResult.Error("The chat service is not reachable", null))

    companion object {
        @Volatile
        private var instance: TriggersRepository? = null

        @JvmStatic
        fun getInstance(application: Application): TriggersRepository =
            instance ?: synchronized(this) { instance ?: TriggersRepository(application).also { instance = it } }
    }
}

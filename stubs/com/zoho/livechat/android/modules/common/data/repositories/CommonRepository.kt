// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.data.repositories.CommonRepository (chat SDK, not served):
// sends the SDK's debug logs to the chat service under the stored screen name; there is no chat service, so none is sent.
package com.zoho.livechat.android.modules.common.data.repositories

import android.app.Application
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import entities.DebugInfoData

internal class CommonRepository private constructor(private val application: Application) {

    suspend fun logDebugInfo(debugInfoData: DebugInfoData): SalesIQResult<Unit> {
        CommonPreferencesLocalDataSource.getInstance(application).getScreenName()
            ?: return SalesIQResult.failure(IllegalStateException("No screen name is stored"))
        return SalesIQResult.failure(IllegalStateException("The chat service is not reachable"))
    }

    companion object {
        @Volatile
        private var instance: CommonRepository? = null

        fun getInstance(application: Application): CommonRepository =
            instance ?: synchronized(this) { instance ?: CommonRepository(application).also { instance = it } }
    }
}

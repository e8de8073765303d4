// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.data.remote.CommonRemoteDataSource (chat SDK, not served):
// the chat service's common calls; there is no chat service, so the debug log is not sent and the call answers so.
package com.zoho.livechat.android.modules.common.data.remote

import android.app.Application
import com.zoho.livechat.android.modules.common.data.remote.entities.DebugInfo
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse

class CommonRemoteDataSource private constructor() {

    suspend fun logDebugInfo(screenName: String, debugInfo: DebugInfo): SalesIQResponse<Unit> =
        SalesIQResponse.failure(IllegalStateException("The chat service is not reachable"))

    companion object {
        private val instance = CommonRemoteDataSource()

        @JvmStatic
        fun getInstance(application: Application): CommonRemoteDataSource = instance
    }
}

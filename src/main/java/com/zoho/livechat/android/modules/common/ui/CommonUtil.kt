/*
 * Sends debug info to the common repository without blocking the caller. The repository and logger
 * are built lazily on first use, and the logger wraps that same repository instance.
 */
package com.zoho.livechat.android.modules.common.ui

import com.zoho.livechat.android.modules.common.data.repositories.CommonRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider
import domain.DebugInfoLogger
import entities.DebugInfoData
import kotlinx.coroutines.launch
import scopes.ApplicationScope

internal object CommonUtil {

    private val commonRepository: CommonRepository by lazy {
        // Throws on first access if MobilistenInitProvider.application is still null.
        CommonRepository.getInstance(MobilistenInitProvider.application!!)
    }

    private val debugInfoLogger: DebugInfoLogger by lazy {
        DebugInfoLogger(commonRepository)
    }

    fun logDebugInfo(debugInfoData: DebugInfoData) {
        // Returns at once; the write runs later in ApplicationScope.
        ApplicationScope.launch {
            debugInfoLogger.commonRepository.logDebugInfo(debugInfoData)
        }
    }
}

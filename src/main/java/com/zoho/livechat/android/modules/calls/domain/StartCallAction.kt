/*
 * Handles a call request made while a call is already active, and every path completes the
 * callback with a failure. When displayActiveCall is set and a context can be found, the call
 * screen is opened before the result is reported.
 */
package com.zoho.livechat.android.modules.calls.domain

import android.content.Context
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal class StartCallAction(
    private val displayActiveCall: Boolean,
    private val id: String?,
    private val completion: ZohoSalesIQResultCallback<SalesIQConversation>
) {
    suspend operator fun invoke() {
        if (displayActiveCall) {
            // Prefers the current activity as the context, else the application; when neither
            // exists, UnknownError is reported and no screen opens.
            val context = (SalesIQApplicationManager.currentActivity as? Context) ?: MobilistenInitProvider.application()
            if (context != null) {
                ZSIQAVCallHelper.openCallScreen(context)
                // A non-empty id reports CallAlreadyInProgress; a null or empty id reports
                // ActiveCallDisplayed.
                if (!id.isNullOrEmpty()) {
                    completion.onComplete(SalesIQResult.failure(SalesIQError.CallAlreadyInProgress))
                } else {
                    completion.onComplete(SalesIQResult.failure(SalesIQError.ActiveCallDisplayed))
                }
            } else {
                completion.onComplete(SalesIQResult.failure(SalesIQError.UnknownError))
            }
        } else {
            completion.onComplete(SalesIQResult.failure(SalesIQError.CallAlreadyInProgress))
        }
    }
}

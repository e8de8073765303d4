/*
 * Ends a failed attempt by reporting completion with no chat, then passing the error to onError as
 * a string resource id.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError

internal class LeaveAsMissedErrorAction(
    private val onComplete: (SalesIQChat?) -> Unit,
    private val onError: (Int) -> Unit,
    private val error: SalesIQResult.Error,
) {
    suspend operator fun invoke() {
        onComplete(null)
        // The mapping uses the Conversations module to pick the resource id given to onError.
        val errorData = SalesIQError.getErrorData(error, SalesIQError.Module.Conversations)
        val res = errorData.stringResourceId
        onError(res)
    }
}

/*
 * Adapts a SalesIQ result callback to a cancellable continuation, so a suspended caller receives
 * the call action carried in the result.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import kotlinx.coroutines.CancellableContinuation

internal class EndCallResultCallback<ResultType>(
    continuation:  CancellableContinuation<CallAction?>
): ZohoSalesIQResultCallback<ResultType> {

    override fun onComplete(result: SalesIQResult<ResultType>) {
        // A non-null result that is not a CallAction throws ClassCastException here instead of
        // resuming.
        continuation.resumeWith(Result.success(result.data as CallAction?))
    }

    private val continuation: CancellableContinuation<CallAction?> = continuation
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback (chat SDK, not served): receives the result of an SDK call.
package com.zoho.livechat.android.modules.common.ui.result.callbacks

import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult

fun interface ZohoSalesIQResultCallback<ResultType> {
    fun onComplete(result: SalesIQResult<ResultType>)
}

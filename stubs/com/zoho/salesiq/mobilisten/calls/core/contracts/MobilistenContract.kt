// Stand-in for Zoho SalesIQ's com.zoho.salesiq.mobilisten.calls.core.contracts.MobilistenContract (voice-call SDK, not served): what the call library offers the chat SDK.
package com.zoho.salesiq.mobilisten.calls.core.contracts

import android.app.Application

interface MobilistenContract {
    fun setApiInterface(application: Application, apiInterface: Any)
}

// Stand-in for Zoho SalesIQ's com.zoho.salesiq.mobilisten.calls.core.contracts.MobilistenContract (voice-call SDK, not served): what the call library offers the chat SDK.
package com.zoho.salesiq.mobilisten.calls.core.contracts

import android.app.Application
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState

interface MobilistenContract {
    fun setApiInterface(application: Application, apiInterface: Any)
    fun onCallStatusChanged(callState: CallState?, callAction: CallAction?)
    fun onQueuePositionChanged(conversationId: String, position: Int)
}

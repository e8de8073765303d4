// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.calls.domain.api.impl.MobilistenCallsApiImpl (voice-call SDK, not served): the chat SDK's side that the calls library is handed; it passes call state changes on to the calls contract.
package com.zoho.livechat.android.modules.calls.domain.api.impl

import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState

class MobilistenCallsApiImpl {
    companion object {
        @JvmStatic
        fun sendCallStateChangeCallback(callState: CallState?, callAction: CallAction?) {
            MobilistenCallsApisHelper.updateCallStateChange(callState, callAction)
        }
    }
}

/*
 * Holds a single process-wide MobilistenContract and forwards call-state and queue-position
 * updates to it. Until setContract stores a non-null contract, both update methods do nothing.
 */
package com.zoho.livechat.android.modules.calls.domain.api.impl

import com.zoho.salesiq.mobilisten.calls.core.contracts.MobilistenContract
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState

object MobilistenCallsApisHelper{

    /**
     * Written by setContract and read through getContract. A non-null value also tells
     * MobilistenCallsAPIsInitializer that setup has already happened.
     */
    private var mobilistenContract: MobilistenContract? = null

    fun setContract(mobilistenContract: MobilistenContract?) {
        this.mobilistenContract = mobilistenContract
    }

    fun getContract(): MobilistenContract? = mobilistenContract
    @JvmStatic
    fun updateCallStateChange(callState: CallState?, callAction: CallAction?) {
        getContract()?.onCallStatusChanged(callState , callAction)
    }

    @JvmStatic
    fun updateQueuePositionChanged(conversationId: String, position : Int) {
        getContract()?.onQueuePositionChanged(conversationId , position)
    }
}

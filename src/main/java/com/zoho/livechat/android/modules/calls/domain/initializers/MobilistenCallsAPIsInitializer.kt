/*
 * Connects the calls core library to this app. It asks the core initializer for a contract, stores
 * it in MobilistenCallsApisHelper, and registers the lazily built MobilistenCallsApiImpl as the
 * contract's API interface. The stored contract serves as the done flag.
 */
package com.zoho.livechat.android.modules.calls.domain.initializers

import android.app.Application
import com.zoho.livechat.android.modules.calls.domain.api.impl.MobilistenCallsApiImpl
import com.zoho.livechat.android.modules.calls.domain.api.impl.MobilistenCallsApisHelper
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiq.mobilisten.calls.core.contracts.MobilistenContract
import com.zoho.salesiq.mobilisten.calls.core.initializers.interfaces.MobilistenInitializerResult

object MobilistenCallsAPIsInitializer {

    /**
     * Held as a Lazy so the implementation is created only on first read, either in onSuccess or
     * through getMobilistenCallsApiImpl.
     */
    private val mobilistenCallsApiImplDelegate = lazy { MobilistenCallsApiImpl() }
    private val mobilistenCallsApiImpl: MobilistenCallsApiImpl by mobilistenCallsApiImplDelegate

    internal fun getMobilistenCallsApiImpl() : MobilistenCallsApiImpl = mobilistenCallsApiImpl

    fun initializeIfNot(application: Application) {
        // A non-null contract means a previous attempt succeeded, so nothing is requested again.
        if (MobilistenCallsApisHelper.getContract() == null) {
            com.zoho.salesiq.mobilisten.calls.core.initializers.MobilistenCallsInitializer.initialize(object :
                MobilistenInitializerResult<MobilistenContract> {
                override fun onSuccess(contract: MobilistenContract) {
                    MobilistenCallsApisHelper.setContract(contract)
                    contract.setApiInterface(application, mobilistenCallsApiImpl)
                }

                override fun onFailure(throwable: Throwable) {
                    // On failure the error is only logged. No contract is stored, so a later
                    // initializeIfNot call tries again.
                    LiveChatUtil.log(throwable)
                }

            })
        }
    }
}

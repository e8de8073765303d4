/*
 * Loads the optional AV implementation by reflection. If it is found, the code registers it with
 * ZSIQAVCallHelper and then creates the helper with the application and config. The private field
 * guards against repeats. If the class is absent or its construction throws, the field stays null
 * and a later call retries.
 */
package com.zoho.livechat.android.modules.calls.domain.initializers

import android.app.Application
import com.zoho.commons.InitConfig
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.zsiqcore.av.contracts.ZSIQAVContract

object MobilistenCallsInitializer {
    private var mobilistenContract: ZSIQAVContract? = null

    fun initializeIfNot(application: Application, initConfig: InitConfig?) {
        if (mobilistenContract == null) {
            // The AV implementation is loaded by reflection, so it is only used when its library is bundled.
            try {
                val interfaceClass: Class<ZSIQAVContract> = ZSIQAVContract::class.java
                val implClass: Class<*> = Class.forName("com.zoho.zsiqavlibrary.openApi.ZSIQAVContractImpl")
                // Checked before the cast below. A class that exists but does not implement
                // ZSIQAVContract is skipped, which leaves the field null.
                if (interfaceClass.isAssignableFrom(implClass)) {
                    mobilistenContract = implClass.getConstructor().newInstance() as ZSIQAVContract
                    ZSIQAVCallHelper.initializeContract(mobilistenContract!!)
                    ZSIQAVCallHelper.create(application, initConfig)
                }
            } catch (ignore: Throwable) {}
        }
    }
}

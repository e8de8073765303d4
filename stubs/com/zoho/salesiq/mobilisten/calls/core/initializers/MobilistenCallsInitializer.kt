// Stand-in for Zoho SalesIQ's com.zoho.salesiq.mobilisten.calls.core.initializers.MobilistenCallsInitializer (calls library, not served): plain; no calls library is bundled, so it hands out no contract.
package com.zoho.salesiq.mobilisten.calls.core.initializers

import com.zoho.salesiq.mobilisten.calls.core.contracts.MobilistenContract
import com.zoho.salesiq.mobilisten.calls.core.initializers.interfaces.MobilistenInitializerResult

object MobilistenCallsInitializer {
    @JvmStatic
    fun initialize(result: MobilistenInitializerResult<MobilistenContract>) {
        result.onFailure(IllegalStateException("The calls library is not bundled"))
    }
}

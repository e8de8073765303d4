// Stand-in for Zoho SalesIQ's com.zoho.salesiq.mobilisten.calls.core.initializers.interfaces.MobilistenInitializerResult (voice-call SDK, not served): the outcome of loading the call library.
package com.zoho.salesiq.mobilisten.calls.core.initializers.interfaces

interface MobilistenInitializerResult<T> {
    fun onSuccess(contract: T)

    fun onFailure(throwable: Throwable)
}

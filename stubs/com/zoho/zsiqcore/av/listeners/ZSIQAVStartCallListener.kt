// Stand-in for Zoho SalesIQ's com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener (voice-call SDK, not served): the outcome of starting a call.
package com.zoho.zsiqcore.av.listeners

interface ZSIQAVStartCallListener {
    fun onSuccess()

    fun onFailure()

    /** The call waits in a queue at [position]; [showPosition] tells whether to show it. */
    fun onQueued(position: String, showPosition: Boolean)
}

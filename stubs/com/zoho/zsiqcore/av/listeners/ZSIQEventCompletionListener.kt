// Stand-in for Zoho SalesIQ's com.zoho.zsiqcore.av.listeners.ZSIQEventCompletionListener (voice-call SDK, not served): told when a call event is done.
package com.zoho.zsiqcore.av.listeners

fun interface ZSIQEventCompletionListener<T> {
    fun onComplete()
}

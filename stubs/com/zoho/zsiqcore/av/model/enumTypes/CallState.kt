// Stand-in for Zoho SalesIQ's com.zoho.zsiqcore.av.model.enumTypes.CallState (chat SDK, not served): the state of the call in progress.
package com.zoho.zsiqcore.av.model.enumTypes

enum class CallState { CONNECTED, RECONNECTING }

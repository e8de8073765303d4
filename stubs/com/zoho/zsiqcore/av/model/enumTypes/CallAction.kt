// Stand-in for Zoho SalesIQ's com.zoho.zsiqcore.av.model.enumTypes.CallAction (chat SDK, not served): what happened to a call.
package com.zoho.zsiqcore.av.model.enumTypes

enum class CallAction { INVITE, ACCEPT, REJECT, CANCEL, MISS, END }

// Stand-in for Zoho SalesIQ's com.zoho.zsiqcore.av.listeners.AlertDialogType (chat SDK, not served): the call dialogs.
package com.zoho.zsiqcore.av.listeners

enum class AlertDialogType { CALL, DIRECT_CALL_END_ALERT, DISPLAY_OVER_OTHER_APP, RECORDING_CONSENT }

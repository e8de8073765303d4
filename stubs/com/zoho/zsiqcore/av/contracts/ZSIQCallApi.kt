// Stand-in for Zoho SalesIQ's com.zoho.zsiqcore.av.contracts.ZSIQCallApi (voice-call SDK, not served): the events the call library reports to the chat SDK; no library calls it here.
package com.zoho.zsiqcore.av.contracts

import android.content.Context
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState

interface ZSIQCallApi {
    fun onStateChange(callState: CallState)

    suspend fun connectSocket()

    fun disConnectSocket()

    suspend fun onCallEnded(callAction: CallAction, mediaId: String?, isDirectCall: Boolean, conversationId: String?, throwable: Throwable?)

    suspend fun onAccept(mediaId: String?)

    suspend fun onCallConnected(mediaId: String?)

    suspend fun onInvite(mediaId: String?)

    suspend fun onReInitiateCall(isDirectCall: Boolean, conversationId: String?)

    suspend fun onAcceptDirectCall(conversationId: String?)

    fun onReplyMessageAction(context: Context, conversationId: String?, mediaId: String?, message: String?)
}

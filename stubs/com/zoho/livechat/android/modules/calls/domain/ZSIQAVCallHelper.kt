// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper (voice-call SDK, not served): plain; there is no call service or call screen, so calls never start, need no recording consent, and the settings and call details it is given are only kept.
package com.zoho.livechat.android.modules.calls.domain

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState
import kotlin.jvm.internal.Ref

object ZSIQAVCallHelper {
    @JvmStatic
    var currentCallState: CallState? = null

    @JvmStatic
    val canShowOperatorImage: Boolean = false

    private var currentCallConversationId: String? = null
    private var isChatEnabled = false
    private var isMissCallAllowed = false
    private var updateDefaultTime = true
    private var infoMessage: String? = null
    private var displayPicture: Bitmap? = null

    /** No call SDK is linked, so calls are never enabled. */
    @JvmStatic
    fun isCallsEnabled(): Boolean = false

    @JvmStatic
    fun getCurrentCallConversationId(): String? = currentCallConversationId

    @JvmStatic
    fun create(application: Application, initConfig: Any?) {
    }

    @JvmStatic
    fun initializeContract(contract: Any) {
    }

    @JvmStatic
    fun updateConfigurations(
        isChatEnabled: Boolean? = null,
        isMissCallAllowed: Boolean? = null,
        updateDefaultTime: Boolean? = null,
    ) {
        isChatEnabled?.let { this.isChatEnabled = it }
        isMissCallAllowed?.let { this.isMissCallAllowed = it }
        updateDefaultTime?.let { this.updateDefaultTime = it }
    }

    @JvmStatic
    fun updateUserData(conversationId: String? = null, mediaId: String? = null, displayPicture: Bitmap? = null) {
        conversationId?.let { currentCallConversationId = it }
        displayPicture?.let { this.displayPicture = it }
    }

    @JvmStatic
    fun updateInfoMessage(message: String?) {
        infoMessage = message
    }

    @JvmStatic
    fun updateCurrentCallActivity(mediaAction: MediaAction, mediaId: String? = null, properties: JsonObject? = null) {
    }

    @JvmStatic
    fun updateCallFailed(error: Any?, action: String) {
        currentCallConversationId = null
    }

    @JvmStatic
    fun sendCallStateChangeCallback(state: CallState?, action: CallAction?) {
    }

    @JvmStatic
    fun invokeEndCallResultCallback(result: SalesIQResult<CallAction>) {
        currentCallConversationId = null
    }

    /** No call SDK: the call cannot start. */
    @JvmStatic
    fun initiateCallWithSalesIQRtcpSDK(application: Application, chat: SalesIQChat?, isDirectCall: Boolean): SalesIQResult<ZSIQAVStartCallListener> =
        SalesIQResult.failure(SalesIQError.UnknownError)

    @JvmStatic
    fun startCallWithSalesIQ(
        conversationId: String?,
        question: String?,
        departmentId: String?,
        appStatus: Any?,
        isReconnect: Boolean,
    ) {
    }

    @JvmStatic
    fun initiateRTCP(data: Any) {
    }

    @JvmStatic
    fun openCallScreen(context: Context?) {
    }

    /** Calls are not recorded here, so no consent is asked: the result is true at once. */
    @JvmStatic
    fun showCallRecordingConsentIfNeeded(context: Context?, onResult: (Boolean) -> Unit): AlertDialog? {
        onResult(true)
        return null
    }

    @JvmStatic
    fun getDp(operatorId: String?): Bitmap? = null

    @JvmStatic
    fun getDisplayPicture(attributes: SalesIQConversationAttributes?, chat: SalesIQChat?): String? =
        attributes?.displayPicture

    @JvmStatic
    fun updateConversationUseCase(chatId: String?, extras: SalesIQChat.Extras?) {
    }

    @JvmStatic
    fun handleDialogClick(ref: Ref.ObjectRef<*>, dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    @JvmStatic
    fun handleAlternateDialogClick(ref: Ref.ObjectRef<*>, dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    @JvmStatic
    fun handleDialogDismiss(ref: Ref.ObjectRef<*>, dialog: DialogInterface?) {
    }
}

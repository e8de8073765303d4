/*
 * Implements the ZSIQCallApi callback contract that the call SDK invokes as a call moves through
 * its lifecycle, and turns each event into chat-side work: server updates through use cases, local
 * "receivelivechat" broadcasts that refresh open chat screens, call-activity records through
 * ZSIQAVCallHelper, and end-call result callbacks. Ending a call branches on whether it was a
 * direct call and on the stored chat's type, then records the activity and clears shared
 * SalesIQCache call flags. Accepting is guarded by the isAcceptTriggered flag so overlapping
 * accept events post only once, and a successful accept feeds the server response into RTCP setup.
 * The class also builds permission and consent dialogs and routes quick-reply actions from the
 * call UI to the chat screen.
 */
package com.zoho.livechat.android.modules.calls.domain

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.appcompat.view.ContextThemeWrapper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonObject
import com.zoho.livechat.android.R
import com.zoho.livechat.android.api.ApiResponseCallback
import com.zoho.livechat.android.api.CloseChat
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.ui.helpers.BrandHelper
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.data.repositories.CallsRepository
import com.zoho.livechat.android.modules.calls.domain.api.impl.MobilistenCallsApiImpl
import com.zoho.livechat.android.modules.calls.domain.api.impl.MobilistenCallsApisHelper
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.modules.calls.domain.usecases.CheckCallStatusUseCase
import com.zoho.livechat.android.modules.calls.domain.usecases.InitiateCallUseCase
import com.zoho.livechat.android.modules.calls.domain.usecases.UpdateCallActionUseCase
import com.zoho.livechat.android.modules.calls.domain.usecases.UpdateCallConnectedUseCase
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.lifecycle.SalesIQActivitiesManager
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource
import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository
import com.zoho.livechat.android.modules.conversations.domain.usecases.MissConversationUseCase
import com.zoho.livechat.android.modules.conversations.domain.usecases.UpdateConversationUseCase
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.usecases.SendMessageUseCase
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.salesiqembed.ZohoSalesIQ
import com.zoho.salesiqembed.ktx.getColorAttribute
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import com.zoho.salesiqembed.ktx.vibrateOneShot
import com.zoho.zsiqcore.av.contracts.ZSIQCallApi
import com.zoho.zsiqcore.av.listeners.AlertDialogType
import com.zoho.zsiqcore.av.listeners.ZSIQEventCompletionListener
import com.zoho.zsiqcore.av.model.ZSIQAVRtcpData
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Stateless apart from isAcceptTriggered; every collaborator is resolved lazily, so nothing
 * touches the application or the repositories until the first callback arrives.
 */
class CallApiImpl : ZSIQCallApi {

    private val callsRepository by lazy { CallsRepository.getInstance() }
    /**
     * Depends on the application getter, so the first access requires MobilistenInitProvider to
     * already hold an application.
     */
    private val conversationsRepository by lazy { ConversationsRepository.getInstance(application) }
    private val messagesRepository by lazy { MessagesRepository.getInstance(application) }
    private val conversationsLocalDataSource by lazy { ConversationsLocalDataSource.getInstance() }

    private val initiateCallUseCase by lazy { InitiateCallUseCase(callsRepository) }
    private val updateCallActionUseCase by lazy { UpdateCallActionUseCase(callsRepository) }
    private val sendMessageUseCase by lazy { SendMessageUseCase(messagesRepository) }
    private val missConversationUseCase by lazy { MissConversationUseCase(conversationsRepository) }
    private val updateConversationUseCase by lazy { UpdateConversationUseCase(conversationsRepository) }
    private val updateCallConnectedUseCase by lazy { UpdateCallConnectedUseCase(callsRepository) }
    private val checkCallStatusUseCase by lazy { CheckCallStatusUseCase(callsRepository) }

    /**
     * The !! throws if MobilistenInitProvider has no application yet, so every path that reaches
     * this getter needs the SDK to be initialized first.
     */
    private val application: Application get() = MobilistenInitProvider.application()!!
    private val applicationScope get() = MobilistenCoroutine.applicationScope

    /**
     * Set while an accept request is in flight. Each return path in onAccept that follows setting
     * it clears it again: null media id, success, or failure.
     */
    private var isAcceptTriggered = false

    /**
     * Forwards the new state to the helper, gives a 20 ms vibration on CONNECTED or RECONNECTING,
     * then asynchronously tells chat screens to refresh.
     */
    override fun onStateChange(callState: CallState) {
        LiveChatUtil.log("onStateChange: $callState")
        MobilistenCallsApisHelper.updateCallStateChange(callState, null)
        if (callState == CallState.CONNECTED || callState == CallState.RECONNECTING) {
            MobilistenInitProvider.application()?.vibrateOneShot(20)
        }
        // Runs on the application scope so the local chat lookup does not block the SDK caller.
        // The broadcast is sent even when no chat matches, just without chid and conversation_id
        // extras.
        applicationScope.launch {
            val intent = Intent("receivelivechat")
            intent.putExtra("message", "refreshchat")

            val chat = conversationsLocalDataSource.getChatFromConversationId(ZSIQAVCallHelper.getCurrentCallConversationId())
            chat?.let {
                intent.putExtra("chid", it.chid)
                intent.putExtra("conversation_id", it.convID)
            }
            LocalBroadcastManager.getInstance(application).sendBroadcast(intent)
        }
    }

    override suspend fun connectSocket() {
        Log.d(TAG, "connectSocket: ")
        com.zoho.livechat.android.config.LDChatConfig.connectToWMS()
    }

    /**
     * Puts the chat adapter on hold only when the app is in the background, so a visible chat UI
     * keeps its connection after the call socket is released.
     */
    override fun disConnectSocket() {
        Log.d(TAG, "disConnectSocket: ")
        if (!SalesIQActivitiesManager.isAppInForeground()) {
            com.zoho.livechat.android.comm.LiveChatAdapter.hold()
        }

    }

    /**
     * Runs in a fixed order: server-side handling for the end action first, then the activity
     * record, then the cache reset. This lets the reset compare the cached invitation media id
     * before it is cleared.
     */
    override suspend fun onCallEnded(
        callAction: CallAction,
        mediaId: String?,
        isDirectCall: Boolean,
        conversationId: String?,
        throwable: Throwable?
    ) {
        Log.d(
            TAG,
            "onCallEnded: $mediaId $isDirectCall $callAction $conversationId"
        )

        // The close-chat callback is built on every call, but only the direct-call branch can use
        // it, when it falls back to closing the chat.
        val closeChatCallback = createCloseChatCallback(callAction).also {
            if (isDirectCall) {
                handleDirectCallEnd(callAction, mediaId, conversationId, it)
            } else {
                handleRegularCallEnd(callAction, mediaId)
            }
        }

        updateCallActivity(callAction, mediaId, isDirectCall, conversationId, throwable)

        resetCallState(callAction, mediaId, conversationId)

    }

    /**
     * Adapts close-chat outcomes to the end-call result. onComplete is treated as a failure with
     * the UnknownError code and message, because a failure is only reported when both a code and a
     * message are present.
     */
    private fun createCloseChatCallback(callAction: CallAction): ApiResponseCallback {
        return object : ApiResponseCallback {
            override fun onComplete() {
                invokeEndCallResultCallbackIfNeeded(
                    false,
                    callAction,
                    SalesIQError.UnknownError.code,
                    SalesIQError.UnknownError.message
                )
            }

            override fun onError(chatId: String?, errorCode: Int, errorMessage: String?) {
                invokeEndCallResultCallbackIfNeeded(false, callAction, errorCode, errorMessage)
            }

            override fun onSuccess() {
                invokeEndCallResultCallbackIfNeeded(true, callAction)
            }
        }
    }

    /**
     * A chat of type Chat is ended by media id. Any other type, including no stored chat at all,
     * is ended through the conversation.
     */
    private suspend fun handleDirectCallEnd(
        callAction: CallAction,
        mediaId: String?,
        conversationId: String?,
        closeChatCallback: ApiResponseCallback
    ) {
        val chat = conversationsLocalDataSource.getChatFromConversationId(conversationId)

        when (chat?.type) {
            SalesIQChat.Type.Chat -> {
                handleChatCallEnd(callAction, mediaId)
            }

            else -> {
                handleNonChatCallEnd(callAction, conversationId, closeChatCallback)
            }
        }
    }

    /**
     * Only END and CANCEL are posted to the server; other actions are only logged. A null mediaId
     * posts nothing and reports no result.
     */
    private suspend fun handleChatCallEnd(callAction: CallAction, mediaId: String?) {
        when (callAction) {
            CallAction.END, CallAction.CANCEL -> {
                mediaId?.let { id ->
                    val result = updateCallActionUseCase.invoke(
                        callAction,
                        ZSIQAVCallHelper.getCurrentCallConversationId(),
                        id
                    )
                    invokeEndCallResultCallbackIfNeeded(result, callAction)
                }
            }

            else -> {
                LiveChatUtil.log("onCallEnded: conversationId is null")
            }
        }
    }

    /**
     * END closes the chat and CANCEL misses it with the extra flag set. Every other action, such
     * as REJECT or MISS, misses it without the flag and is reported as MISS.
     */
    private suspend fun handleNonChatCallEnd(
        callAction: CallAction,
        conversationId: String?,
        closeChatCallback: ApiResponseCallback
    ) {
        // Without a conversation id nothing is sent and no end-call result is reported.
        val id = conversationId ?: run {
            LiveChatUtil.log("onCallEnded: conversationId is null")
            return
        }

        when (callAction) {
            CallAction.END -> {
                closeChat(id, closeChatCallback)
            }

            CallAction.CANCEL -> {
                // When the miss fails because the chat is already connected, the chat is closed
                // instead. The close callback reports its own outcome, and the miss result is
                // reported afterwards as well.
                val result = missConversationUseCase.invoke(id, true)
                // A chat that is already connected cannot be missed, so it is closed instead
                if (!result.isSuccess && com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.getErrorData(
                        result.error as SalesIQResult.Error,
                        com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.Module.Conversations
                    ) == com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.Conversations.ConnectedChatCannotBeMissed
                ) {
                    closeChat(id, closeChatCallback)
                }
                invokeEndChatCallResultCallbackIfNeeded(result, CallAction.CANCEL)
            }

            else -> {
                val result = missConversationUseCase.invoke(id)
                if (!result.isSuccess && com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.getErrorData(
                        result.error as SalesIQResult.Error,
                        com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.Module.Conversations
                    ) == com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.Conversations.ConnectedChatCannotBeMissed
                ) {
                    closeChat(id, closeChatCallback)
                }
                invokeEndChatCallResultCallbackIfNeeded(result, CallAction.MISS)
            }
        }
    }

    /**
     * With a null mediaId nothing is posted, whatever the action. For END the guard lets it
     * through, but the let block below then skips it. Otherwise the action is posted against the
     * current call's conversation and its result is reported.
     */
    private suspend fun handleRegularCallEnd(callAction: CallAction, mediaId: String?) {
        if (callAction != CallAction.END && mediaId == null) return

        mediaId?.let { id ->
            val result = updateCallActionUseCase.invoke(
                callAction,
                ZSIQAVCallHelper.getCurrentCallConversationId(),
                id
            )
            invokeEndCallResultCallbackIfNeeded(result, callAction)
        }
    }

    /**
     * Only END, CANCEL, MISS and REJECT map to a MediaAction. Any other action, or a missing
     * mediaId, leaves no activity record.
     */
    private fun updateCallActivity(
        callAction: CallAction,
        mediaId: String?,
        isDirectCall: Boolean,
        conversationId: String?,
        throwable: Throwable?
    ) {
        val mediaAction = when (callAction) {
            CallAction.END -> MediaAction.AudioEnd
            CallAction.CANCEL -> MediaAction.AudioCancel
            CallAction.MISS -> MediaAction.AudioMiss
            CallAction.REJECT -> MediaAction.AudioReject
            else -> {
                LiveChatUtil.log("onCallEnded: callAction is null")
                null
            }
        }

        if (mediaAction == null || mediaId == null) return

        // The properties always carry is_direct_call. They add conversation_id when it is known,
        // and the throwable's message and full stack trace when the call ended with an error.
        val properties = JsonObject().apply {
            addProperty("is_direct_call", isDirectCall)
            conversationId?.let { addProperty("conversation_id", it) }
            throwable?.let { err ->
                addProperty("error_message", err.message)
                addProperty("error_stack_trace", err.stackTraceToString())
            }
        }

        ZSIQAVCallHelper.updateCurrentCallActivity(mediaAction, mediaId, properties)
    }

    /**
     * Runs after every call end, whatever the outcome, so the next call starts with no pending
     * invitation and all outgoing-UI flags false.
     */
    private fun resetCallState(callAction: CallAction, mediaId: String?, conversationId: String?) {
        val cache = SalesIQCache.instance

        // Records that the pending invitation was cleared when a missed call matches it. Because
        // null equals null, a MISS with no media id and no cached invitation also records the
        // clearing.
        if (cache.callInvitationMediaId == mediaId && callAction == CallAction.MISS) {
            ZSIQAVCallHelper.updateCurrentCallActivity(
                MediaAction.AudioInvitationCleared,
                mediaId
            )
        }

        // The state-change callback fires only when a conversation id is known. It passes a null
        // first argument with the end action.
        conversationId?.let {
            MobilistenCallsApiImpl.sendCallStateChangeCallback(null, callAction)
        }

        with(cache) {
            callInvitationMediaId = null
            isOutgoingCallUIShown = false
            isOutgoingCallUICleared = false
            waitingForOutgoingCallUI = false
        }
    }


    override suspend fun onAccept(mediaId: String?) {
        Log.d(TAG, "onAccept: $mediaId")

        // Recorded before the guard, so a repeated accept while one is already in flight still
        // leaves an activity entry with accept_in_progress set to true.
        ZSIQAVCallHelper.updateCurrentCallActivity(
            MediaAction.AudioAccept,
            mediaId,
            JsonObject().apply {
                addProperty("accept_in_progress", isAcceptTriggered)
            }
        )

        // A second accept that arrives while the first is still suspended in the use case returns
        // here and does not post again.
        if (isAcceptTriggered) return
        isAcceptTriggered = true

        if (mediaId == null) {
            LiveChatUtil.log("onAccept: mediaId is null")
            isAcceptTriggered = false
            return
        }

        val result = updateCallActionUseCase(
            CallAction.ACCEPT,
            ZSIQAVCallHelper.getCurrentCallConversationId(),
            mediaId
        )

        // A success with null data clears the flag but does not start RTCP.
        if (result.isSuccess) {
            val data = result.data
            isAcceptTriggered = false
            data?.let { initiateRTCP(it) }
        }

        if (!result.isSuccess) {
            val error = result.error as SalesIQResult.Error
            isAcceptTriggered = false
            // The failure is handed to the helper along with the action name "ACCEPT".
            ZSIQAVCallHelper.updateCallFailed(error, CallAction.ACCEPT.name)

        }
    }

    override suspend fun onCallConnected(mediaId: String?) {
        Log.d(TAG, "onCallConnected: $mediaId")

        // The server is told only when a media id exists. The connect activity below is recorded
        // either way, with whatever mediaId was given.
        mediaId?.let { updateCallConnectedUseCase(it) } ?: run {
            LiveChatUtil.log("onCallConnected: mediaId is null")
        }

        ZSIQAVCallHelper.updateCurrentCallActivity(
            MediaAction.AudioConnect,
            mediaId
        )
    }

    override suspend fun onInvite(mediaId: String?) {
        Log.d(TAG, "onInvite: $mediaId")

        // Even without a media id, the call configuration is refreshed so missed calls are allowed
        // only while chat is enabled.
        mediaId ?: run {
            LiveChatUtil.log("onInvite: mediaId is null")
            ZSIQAVCallHelper.updateConfigurations(isMissCallAllowed = LiveChatUtil.isChatEnabled())
            return
        }

        updateCallActionUseCase(
            CallAction.INVITE,
            ZSIQAVCallHelper.getCurrentCallConversationId(),
            mediaId
        ) ?: run {
            LiveChatUtil.log("onInvite: mediaId is null")
        }
        ZSIQAVCallHelper.updateConfigurations(isMissCallAllowed = LiveChatUtil.isChatEnabled())
    }

    /**
     * First brings the stored chat back to an active state and refreshes chat screens. It then
     * restarts the call either as a direct SalesIQ call or through the RTCP SDK.
     */
    override suspend fun onReInitiateCall(isDirectCall: Boolean, conversationId: String?) {
        var chat = conversationsLocalDataSource.getChatFromConversationId(conversationId)

        if (chat?.chid != null) {
            // Resets the conversation by chid, using the null and zero arguments as given, before
            // the chat row is reloaded.
            updateConversationUseCase.invoke(chat.chid!!, null, 0, 0)


            // The reload may return null, so everything below reads the chat through safe calls.
            chat = withContext(Dispatchers.IO) {
                com.zoho.livechat.android.db.ChatsTableHandler.loadChatForReInitiateCall(chat)
            }

            val localBroadcastManager = LocalBroadcastManager.getInstance(application)
            val intent = Intent("receivelivechat")
            // chid goes into both the chid and chat_id extras, and convID is sent as
            // acknowledgement_key.
            chat?.chid?.let { chid ->
                intent.putExtra("chid", chid)
                intent.putExtra("chat_id", chid)
            }
            chat?.convID?.let { convId ->
                intent.putExtra("acknowledgement_key", convId)
            }

            localBroadcastManager.sendBroadcast(intent)
        }


        if (isDirectCall) {
            // The app status passed here comes from BrandHelper for the chat's department, and the
            // final true is passed unchanged.
            ZSIQAVCallHelper.startCallWithSalesIQ(
                chat?.convID, null,
                chat?.deptid, BrandHelper.getCallAppStatus(chat?.deptid), true
            )
        } else {
            val result = ZSIQAVCallHelper.initiateCallWithSalesIQRtcpSDK(application, chat, false)
            if (result.isSuccess()) {
                // Registers the started call with the server using the visitor id, the attender
                // name and the SDK result data. The !! requires a chat with a visitor id, and
                // throws otherwise.
                initiateCallUseCase.invoke(
                    chat?.visitorid!!,
                    chat.attenderName,
                    result.data
                )
            }
            if (!result.isSuccess()) {
                val error = result.error as SalesIQError
                // Only a NoInternet failure produces a user-visible message; other failures end
                // silently here.
                if (error == SalesIQError.NoInternet) {
                    val message =
                        application.getString(R.string.livechat_common_nointernet)

                    ZSIQAVCallHelper.updateInfoMessage(message)
                }
            }
        }

    }

    override suspend fun onAcceptDirectCall(conversationId: String?) {

    }

    /**
     * Handles the reply action offered by the call UI. With a conversation id it opens or reuses
     * that chat and may send the typed message; without one it opens the conversations list.
     */
    override fun onReplyMessageAction(
        context: Context,
        conversationId: String?,
        mediaId: String?,
        message: String?
    ) {
        Log.d(
            TAG,
            "onReplyMessageAction: $context $message $conversationId $mediaId"
        )

        // Captured before launching, so the activity shown when the action fired is the one used
        // after the asynchronous lookup.
        val activity = SalesIQApplicationManager.getCurrentActivity()

        if (conversationId != null) {
            applicationScope.launch {
                val chat = conversationsLocalDataSource.getChatFromConversationId(conversationId)
                // Only chats of type Chat are opened by id. Other types pass null, so the helper
                // opens without a specific conversation, while the chat itself is still used to
                // send the message.
                val id = if (chat?.type == SalesIQChat.Type.Chat) {
                    conversationId
                } else {
                    null
                }
                handleReplyMessageAction(activity, id, chat, message)
            }
        } else {
            ConversationsHelper.open(activity, null, true)
        }
    }

    /**
     * When the screen behind the current one is a ChatActivity, that screen is reused or replaced;
     * otherwise the target chat is opened from the current activity. Any non-empty message is sent
     * afterwards in both cases.
     */
    private suspend fun handleReplyMessageAction(
        currentActivity: Activity?,
        conversationId: String?,
        chat: SalesIQChat?,
        message: String?
    ) {
        val previousActivity = SalesIQActivitiesManager.getInstance().previousActivity
        if (previousActivity is ChatActivity) {

            handlePreviousChatActivity(previousActivity, chat, currentActivity, conversationId)


        } else {
            currentActivity?.let {
                ConversationsHelper.open(it, conversationId, true)
            }
        }
        if (!message.isNullOrEmpty()) {
            sendReplyMessageIfPossible(chat, message)
        }
    }

    /**
     * Compares the previous screen's chat id, or its loaded chat's chid, with the target chid. For
     * example, previous "A" and target "B" finishes A and opens B; equal ids keep the screen. The
     * keyboard broadcast goes out in both cases.
     */
    private fun handlePreviousChatActivity(
        previousActivity: ChatActivity,
        chat: SalesIQChat?,
        currentActivity: Activity?,
        conversationId: String?
    ) {
        val activityChatId = previousActivity.chatId ?: previousActivity.salesIQChat?.chid
        if (activityChatId != chat?.chid) {
            previousActivity.finish()
            ConversationsHelper.open(currentActivity, conversationId, true)
        }
        LocalBroadcastManager
            .getInstance(application)
            .sendBroadcast(
                Intent("receivelivechat")
                    .putExtra("message", "show_keyboard_in_chat_window")
            )

    }

    /**
     * A null chat or a missing visitor id sends nothing. The current server time is used as both
     * timestamps of the message.
     */
    private suspend fun sendReplyMessageIfPossible(chat: SalesIQChat?, message: String) {
        if (chat == null) {
            LiveChatUtil.log("onReplyMessageAction: chat is null")
            return
        }

        val timestamp = com.zoho.livechat.android.config.LDChatConfig.getServerTime().toString()
        val visitorId = chat.visitorid
        if (message.isNotNullAndEmpty() && visitorId != null) {
            sendMessageUseCase.invoke(
                chat.convID,
                chat.chid,
                visitorId,
                timestamp,
                timestamp,
                message
            )
        }
    }

    /**
     * Returns the server-reported status, or an empty string when the use case returns no data.
     */
    suspend fun checkStatus(mediaId: String?): String {

        return checkCallStatusUseCase.invoke(
            mediaId
        ).data?.status ?: ""
    }

    /**
     * Wraps the context in the style for the current theme mode. A dialog is shown only when a
     * message is produced; types that complete the listener themselves return null and show
     * nothing.
     */
    fun showAlertDialog(
        context: Context,
        alertDialogType: AlertDialogType,
        data: Any?,
        listener: ZSIQEventCompletionListener<Boolean>
    ) {
        Log.d(TAG, "showPermissionDialog: $alertDialogType $data")
        val alertDialogContext = ContextThemeWrapper(
            context,
            ZohoSalesIQ.getStyleForCurrentThemeMode()
        )
        getAlertDialogMessage(alertDialogType, data, alertDialogContext, listener)?.let {
            displayAlertDialog(alertDialogContext, it, alertDialogType, listener)
        }
    }

    /**
     * DIRECT_CALL_END_ALERT completes at once and RECORDING_CONSENT hands off to the consent flow,
     * so neither shows this dialog. Any other type, such as DISPLAY_OVER_OTHER_APP, uses the
     * floating-window message.
     */
    private fun getAlertDialogMessage(
        alertDialogType: AlertDialogType,
        data: Any?,
        context: android.content.Context,
        listener: ZSIQEventCompletionListener<Boolean>
    ): String? = when (alertDialogType) {
        AlertDialogType.CALL -> getCallPermissionMessage(data, context, listener)
        AlertDialogType.DIRECT_CALL_END_ALERT -> {
            listener.onComplete()
            null
        }

        AlertDialogType.RECORDING_CONSENT -> {
            ZSIQAVCallHelper.showCallRecordingConsentIfNeeded(context) {
                listener.onComplete()
            }
            null
        }

        else -> context.getString(R.string.siq_permission_call_floating_window)
    }

    /**
     * Expects data to be a list of permission names. For example, a list holding both RECORD_AUDIO
     * and BLUETOOTH_CONNECT picks the combined message. A list with neither completes the listener
     * and returns null, and non-list data returns null.
     */
    private fun getCallPermissionMessage(
        data: Any?,
        context: android.content.Context,
        listener: ZSIQEventCompletionListener<Boolean>
    ): String? {
        return if (data is List<*>) {
            when {
                data.contains(Manifest.permission.RECORD_AUDIO) && data.contains(Manifest.permission.BLUETOOTH_CONNECT) ->
                    context.getString(R.string.siq_permission_call_record_audio_and_bluetooth_connect)

                data.contains(Manifest.permission.RECORD_AUDIO) ->
                    context.getString(R.string.siq_permission_call_record_audio)

                data.contains(Manifest.permission.BLUETOOTH_CONNECT) ->
                    context.getString(R.string.siq_permission_call_bluetooth_connect)

                else -> {
                    com.zoho.livechat.android.utils.LiveChatUtil.log("Calls: Permission not found")
                    listener.onComplete()
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * Not cancelable, so the dialog ends only through a button. Positive runs the type's action
     * before dismissing; negative only completes the listener.
     */
    private fun displayAlertDialog(
        context: android.content.Context,
        message: String,
        alertDialogType: AlertDialogType,
        listener: ZSIQEventCompletionListener<Boolean>
    ) {
        com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog.display(
            updatedContext = context,
            title = null,
            message = message,
            positiveButtonText = context.getString(R.string.livechat_permission_positive),
            positiveButtonColor = context.getColorAttribute(androidx.appcompat.R.attr.colorAccent),
            negativeButtonText = context.getString(R.string.siq_permission_negative_button_text),
            negativeButtonColor = context.getColorAttribute(androidx.appcompat.R.attr.colorAccent),
            positiveAction = { dialog, which ->
                handlePositiveButtonClick(context, alertDialogType, listener)
                dialog.dismiss()
            },
            negativeAction = { _, _ -> listener.onComplete() },
            isCancelable = false
        )
    }

    /**
     * Each handled type completes the listener once its settings screen has been launched, or once
     * the consent flow finishes.
     */
    private fun handlePositiveButtonClick(
        context: android.content.Context,
        alertDialogType: AlertDialogType,
        listener: ZSIQEventCompletionListener<Boolean>
    ) {
        when (alertDialogType) {
            AlertDialogType.CALL -> {
                context.startActivity(
                    android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = android.net.Uri.fromParts("package", context.packageName, null)
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the given context is
                        // not an Activity.
                        flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                )
                // Records the microphone permission as it stands right after opening settings,
                // before the user has changed anything there.
                updateMediaPermissionsActivity(context)
                listener.onComplete()
            }

            AlertDialogType.DIRECT_CALL_END_ALERT -> listener.onComplete()

            AlertDialogType.RECORDING_CONSENT -> {
                ZSIQAVCallHelper.showCallRecordingConsentIfNeeded(context) {
                    listener.onComplete()
                }
            }

            AlertDialogType.DISPLAY_OVER_OTHER_APP -> {
                // The overlay-permission settings screen exists only from API 23; on older
                // versions the listener just completes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    context.startActivity(
                        android.content.Intent(
                            android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            android.net.Uri.parse("package:${context.packageName}")
                        )
                    )
                }
                listener.onComplete()
            }

            else -> {}
        }
    }

    /**
     * Does nothing when the package name is unavailable. The list holds only RECORD_AUDIO, so the
     * fallback branch is not reached; each check records an allowed or blocked mic activity.
     */
    private fun updateMediaPermissionsActivity(context: android.content.Context) {
        val packageName = com.zoho.livechat.android.utils.MobilistenUtil.getPackageName() ?: return
        val permissions = mutableListOf<String>().apply {
            add(android.Manifest.permission.RECORD_AUDIO)
        }
        permissions.forEach { permission ->
            when (permission) {
                android.Manifest.permission.RECORD_AUDIO -> {
                    val hasPermission =
                        context.packageManager?.checkPermission(permission, packageName) ==
                                android.content.pm.PackageManager.PERMISSION_GRANTED
                    val mediaAction = if (hasPermission) {
                        MediaAction.AudioMicPermissionAllowed
                    } else {
                        MediaAction.AudioMicPermissionBlocked
                    }
                    ZSIQAVCallHelper.updateCurrentCallActivity(mediaAction)
                }

                else -> {
                    com.zoho.livechat.android.utils.LiveChatUtil.log("Calls: Permission not found(positive_button)")
                }
            }
        }
    }

    /**
     * Turns the callback-based close request into a suspend call. Each outcome is first forwarded
     * to the caller's callback and then resumes the coroutine, so onCallEnded waits for the close
     * to finish.
     */
    private suspend fun closeChat(
        conversationId: String,
        closeChatCallback: ApiResponseCallback
    ) {
        return suspendCoroutine { continuation ->
            CloseChat().request(
                conversationId,
                object : ApiResponseCallback {
                    override fun onSuccess() {
                        closeChatCallback.onSuccess()
                        continuation.resume(Unit)
                    }

                    override fun onError(chatId: String?, errorCode: Int, errorMessage: String?) {
                        closeChatCallback.onError(chatId, errorCode, errorMessage)
                        continuation.resume(Unit)
                    }

                    override fun onComplete() {
                        closeChatCallback.onComplete()
                        continuation.resume(Unit)
                    }
                }
            )
        }
    }

    /**
     * Unwraps a media result into the flag form. The error code is read only when the error is a
     * SalesIQResult.Error, otherwise it stays null.
     */
    private fun invokeEndCallResultCallbackIfNeeded(
        result: SalesIQResult<MediaResponse?>,
        callAction: CallAction? = null
    ) {
        invokeEndCallResultCallbackIfNeeded(
            result.isSuccess,
            callAction,
            (result.error as? SalesIQResult.Error)?.code,
            result.error?.message
        )
    }

    /**
     * Same unwrapping as for media results, applied to conversation results that carry no data.
     */
    private fun invokeEndChatCallResultCallbackIfNeeded(
        result: SalesIQResult<Unit>,
        callAction: CallAction? = null
    ) {
        invokeEndCallResultCallbackIfNeeded(
            result.isSuccess,
            callAction,
            (result.error as? SalesIQResult.Error)?.code,
            result.error?.message
        )
    }

    /**
     * Success is reported only with a non-null action, and failure only when both a code and a
     * message exist. For example, a failure with a null message, or a success with a null action
     * and no error, reports nothing.
     */
    private fun invokeEndCallResultCallbackIfNeeded(
        isSuccess: Boolean,
        callAction: CallAction?,
        errorCode: Int? = null,
        errorMessage: String? = null
    ) {
        if (isSuccess && callAction != null)
            ZSIQAVCallHelper.invokeEndCallResultCallback(
                com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult.success(callAction)
            )
        else if (errorCode != null && errorMessage != null)
            ZSIQAVCallHelper.invokeEndCallResultCallback(
                com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult.failure(
                    SalesIQError.DynamicError(errorCode, errorMessage)
                )
            )
    }

    private fun initiateRTCP(response: MediaResponse) {
        // The app name comes from the label resource when one is set, then from the non-localized
        // label, and finally falls back to "Mobilisten".
        val appName: String = application.applicationInfo?.let {
            if (it.labelRes > 0) application.getString(it.labelRes) else it.nonLocalizedLabel?.toString()
        } ?: "Mobilisten"
        val packageName = application.packageName

        // The credential fields stay null when the response carries no rtcpCredential; pointer
        // events are always enabled here.
        val data = ZSIQAVRtcpData(
            appName = appName,
            packageName = packageName,
            clientOtp = response.rtcpCredential?.clientOtp,
            conferenceKey = response.rtcpCredential?.conferenceKey,
            userId = response.rtcpCredential?.userId,
            mediaId = response.mediaId,
            recordingType = response.recordingType,
            isPointerEvent = true,
            serviceUrl = UrlUtil.getServiceUrl()
        )
        ZSIQAVCallHelper.initiateRTCP(data)
    }

    companion object {
        /**
         * Log tag used by the Log.d calls in this class.
         */
        private const val TAG = "CallApiImpl"

    }
}

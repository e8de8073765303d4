package com.zoho.livechat.android.modules.messages.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garlazo.R
import com.garlazo.utils.ResultUtils
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.LauncherUtil
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.utils.DepartmentsUtil
import com.zoho.livechat.android.utils.FormState
import com.zoho.livechat.android.utils.LiveChatUtil
import dialogs.AlertDialogUtil
import listeners.ChatActionListener
import listeners.ChatEventListener
import listeners.ChatInputListener
import listeners.ChatItemListener
import listeners.ChatMessageListener
import listeners.ChatViewListener
import time.TimeUtil
import viewholders.ChatViewHolder
import viewholders.TimerViewHolder
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hosts one conversation. salesIQChat stays null until the first submitted message builds a local
 * chat, so most paths read it through safe calls.
 */
class ChatFragment : BaseFragment(), View.OnClickListener, TextWatcher,
    ChatItemListener, ChatActionListener, View.OnTouchListener, ChatEventListener,
    ChatViewListener, ChatInputListener, ChatMessageListener {

    var chatId: String? = null
    lateinit var chatViewHolder: ChatViewHolder
    var messagesAdapter: MessagesAdapter? = null
    var salesIQChat: SalesIQChat? = null
    var actionBar: ActionBar? = null
    var toolbar: Toolbar? = null
    var convId: String? = null
    var timerHandler: TypingHandler? = null
    var refreshHandler: RefreshHandler? = null
    var timerBinding: TimerViewHolder? = null
    var draftText: String = ""
    var firstMessageSent: Boolean = false
    
    /**
     * Always returns false. The launcher update at the end runs even when a step inside the try
     * throws.
     */
    public override fun onBackPressed(): Boolean {
        try {
            LiveChatUtil.removeCurrentChatPKID()
            LiveChatUtil.triggerChatListener("CHATVIEW_CLOSE", this.salesIQChat)
            val salesIQChat = this.salesIQChat
            // Unread reset and the suspend back handling run only for an existing chat whose
            // status is not 4.
            if (salesIQChat != null && salesIQChat.status != 4) {
                // The unread count is zeroed on the IO dispatcher only when chat GDPR consent is
                // not required.
                if (!LiveChatUtil.requireChatGDPRConsent()) {
                    ResultUtils.viewScope(this).launch(Dispatchers.IO) {
                        this@ChatFragment.chatViewModel.unreadCountUseCase.value.repository.updateUnreadCount(
                            this@ChatFragment.salesIQChat!!.chid,
                            0
                        )
                    }
                }
                ResultUtils.viewScope(this).launch { this@ChatFragment.onBackPressedSuspend() }
            }
            // A keyboard failure is logged on its own and does not reach the outer handler.
            try {
                LiveChatUtil.hideKeyboard(this.view)
            } catch (localException1: Exception) {
                LiveChatUtil.log(localException1)
            }
        } catch (exception: Exception) {
            LiveChatUtil.log(exception)
        }
        // Outside the try, so the launcher is restored whatever happened above.
        LauncherUtil.updateLauncherVisibility(disableChatMobileScreen = false)
        return false
    }

    fun sendRespondedQuestion(
        message: String,
        respondedMessage: Message.RespondedMessage?
    ) {
        // Three cases: a form context has started, so only the alert is shown; forms are off, so
        // the chat starts directly; otherwise forms are on but no context has started yet.
        if (LiveChatUtil.isFormEnabled() && (LiveChatUtil.isFormContextStarted() || LiveChatUtil.isProActiveFormContextStarted())) {
            showFormAlert()
        } else if (!LiveChatUtil.isFormEnabled()) {
            salesIQChat?.status = 5
            CursorUtility.syncConversation(salesIQChat)
            startChat(null, message, respondedMessage)
        } else {
            val salesIQChat = salesIQChat
            if (salesIQChat != null) {
                // The flag is cleared when it is consumed, so the default department (the first
                // entry returned) is assigned only once.
                if (FormState.assignDefaultDepartment) {
                    FormState.assignDefaultDepartment = false
                    val dept = DepartmentsUtil.getDepartments(true)[0]
                    this.salesIQChat?.deptid = dept.id
                    this.salesIQChat?.departmentName = dept.name
                    this.salesIQChat?.question = message
                    this.salesIQChat?.status = 5
                    CursorUtility.syncConversation(this.salesIQChat)
                    // One server time serves as send time, message id and sync time, so this
                    // placeholder's id equals its timestamp.
                    val messageTime = TimeUtil.getServerTime()
                    val chatDummyMessage = Message.create(
                        convID = this.salesIQChat!!.convID,
                        sid = this.salesIQChat?.visitorid,
                        cuid = this.salesIQChat!!.chid,
                        type = Message.Type.Question,
                        status = Message.Status.Sending,
                        sTime = messageTime,
                        chatTime = LiveChatUtil.getString(messageTime),
                        chatMessage = message,
                        messageId = messageTime,
                        syncTime = messageTime,
                        botId = LiveChatUtil.getAnnonID(),
                        botName = LiveChatUtil.getVisitorName()
                    )
                    chatViewModel.addMessage(chatDummyMessage)
                    startNewConversation(this.salesIQChat, chatDummyMessage, false)
                } else {
                    salesIQChat.draft = ""
                    this.salesIQChat?.status = 5
                    this.salesIQChat?.question = message
                    CursorUtility.syncConversation(this.salesIQChat)
                    var msgValue = MessagesUtil.createMessage(
                        this.salesIQChat,
                        message,
                        TimeUtil.getServerTime(),
                        LiveChatUtil.getAnnonID(),
                        LiveChatUtil.getVisitorName(),
                        null,
                        Message.Type.Question,
                        Message.Status.Sent
                    )
                    // createMessage may return null; then no local message is added, but the
                    // welcome message is still sent.
                    msgValue = msgValue?.copy(respondedMessage = respondedMessage)
                    if (msgValue != null) {
                        chatViewModel.addLocalMessage(msgValue)
                    }
                    sendWelcomeMessage(true)
                }
            }
        }
    }

    fun submitMessage(message: String) {
        if (!firstMessageSent) {
            firstMessageSent = true
        }
        draftText = ""
        // With no chat yet, a local one is made with a random UUID and the placeholder chid
        // "temp_chid". When GDPR consent is required it is kept only in memory instead of being
        // synced, and only then is it stored in salesIQChat here.
        if (salesIQChat == null) {
            val newConvId = UUID.randomUUID().toString()
            convId = newConvId
            chatViewModel.setCurrentChat(newConvId, "temp_chid")
            val currentTime = TimeUtil.getServerTime().toLong()
            val chat = SalesIQChat(
                newConvId,
                "temp_chid",
                null,
                currentTime,
                1
            )
            chat.setQuestion(message)
            chat.lastmsgtime = TimeUtil.getServerTime().toLong()
            if (!LiveChatUtil.requireChatGDPRConsent()) {
                CursorUtility.syncConversation(chat)
            } else {
                salesIQChat = chat
            }
            startChat(chat, message, null)
            updateQueueLayout()
            updateChatState()
        } else {
            // Any other status, including null, does nothing. The draft was already cleared above.
            when (salesIQChat?.status) {
                2 -> {
                    // When masking is on and a card number is found, sending waits for
                    // confirmation. OK sends the text unchanged, and cancel calls
                    // sendWelcomeMessage(true) instead.
                    if (LiveChatUtil.creditCardMaskEnabled() && LiveChatUtil.hasCreditCardNumberOccurence(message)) {
                        val alertBuilder = activity?.let { AlertDialogUtil.createBuilder(it) }
                        alertBuilder?.setMessage(R.string.livechat_gdpr_creditcardmask)
                        alertBuilder?.setPositiveButton(R.string.livechat_gdpr_creditcardmask_ok) { dialog, which ->
                            validateAndSendMessage(message, false)
                        }
                        alertBuilder?.setNegativeButton(R.string.livechat_gdpr_creditcardmask_cancel) { dialog, which ->
                            sendWelcomeMessage(true)
                        }
                        val ccConfirmationDialog = alertBuilder?.create()
                        ccConfirmationDialog?.setOnShowListener { updateTitle() }
                        ccConfirmationDialog?.show()
                    } else {
                        validateAndSendMessage(message, false)
                    }
                }
                7 -> {
                    chatViewHolder.messageEditText.setText("")
                    sendQuestion(null, message)
                    updateQueueLayout()
                    updateChatState()
                }
                6 -> {
                    chatViewHolder.messageEditText.setText("")
                    sendFormQuestion(null, message)
                    updateQueueLayout()
                    updateChatState()
                }
                // The message is built only when a chid exists, with id, send and sync times all
                // equal to currentTime.
                1, 5 -> {
                    salesIQChat?.draft = ""
                    if (!LiveChatUtil.requireChatGDPRConsent()) {
                        CursorUtility.syncConversation(salesIQChat)
                    }
                    val currentTime = TimeUtil.getServerTime()
                    val chidValue = this.salesIQChat?.chid
                    val messageValue = if (chidValue != null) {
                        val chatConvID = this.salesIQChat!!.convID
                        val sid = this.salesIQChat?.visitorid
                        val str = LiveChatUtil.getString(currentTime)
                        val type = Message.Type.Question
                        val status = Message.Status.Sending
                        val anonId = LiveChatUtil.getAnnonID()
                        val visitorName = LiveChatUtil.getVisitorName()
                        Message.create(
                            convID = chatConvID,
                            sid = sid,
                            cuid = chidValue,
                            type = type,
                            status = status,
                            sTime = currentTime,
                            chatTime = str,
                            chatMessage = message,
                            messageId = currentTime,
                            syncTime = currentTime,
                            botId = anonId,
                            botName = visitorName
                        )
                    } else null
                    salesIQChat?.question = messageValue?.message
                    val chid = salesIQChat?.chid
                    // A placeholder chid (either value, case-insensitive) starts a new
                    // conversation instead of sending. On that path the input field is not cleared
                    // here.
                    if (chid.equals("temp_chid", ignoreCase = true) || salesIQChat?.chid.equals("trigger_temp_chid", ignoreCase = true)) {
                        startNewConversation(salesIQChat, messageValue, true)
                    } else {
                        chatViewHolder.messageEditText.setText("")
                        if (messageValue != null) {
                            sendChatMessage(this.salesIQChat, messageValue)
                        }
                    }
                }
                // Reopening: attender details are blanked and the status is set to 1. lastmsgtime
                // takes the id returned by sendReopenQuestion, and that same id is passed on as
                // the question's message id.
                3, 4 -> {
                    updateTitle()
                    salesIQChat?.draft = ""
                    salesIQChat?.attenderName = ""
                    salesIQChat?.attenderEmail = ""
                    salesIQChat?.attenderid = ""
                    salesIQChat?.attenderImgkey = ""
                    chatViewHolder.messageEditText.setText("")
                    LiveChatUtil.hideKeyboard(chatViewHolder.messageEditText)
                    val messageId = sendReopenQuestion(message)
                    salesIQChat?.let { it.lastmsgtime = messageId }
                    salesIQChat?.let { it.status = 1 }
                    CursorUtility.syncConversation(salesIQChat)
                    // Receivers of "receivelivechat" get "refreshchat" with this chid. Nothing is
                    // sent when the application instance is unavailable.
                    val sendBroadcast =
                        Intent("receivelivechat")
                    sendBroadcast.putExtra("message", "refreshchat")
                    sendBroadcast.putExtra("chid", salesIQChat?.chid)
                    ZohoLiveChat.getApplicationManager()?.application?.let {
                        LocalBroadcastManager.getInstance(
                            it
                        ).sendBroadcast(sendBroadcast) }
                    salesIQChat?.chid?.let {
                        // Old feedback messages are removed before the question is re-sent.
                        chatViewModel.deleteMessages(it, Message.Type.Feedback)
                        sendQuestion(
                            it,
                            message,
                            messageId.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the same three-way form check as sendRespondedQuestion. The message is built before
     * branching and is added locally only if it is not null.
     */
    fun sendFormQuestion(chid: Int?, message: String) {
        if (LiveChatUtil.isFormEnabled() && (LiveChatUtil.isFormContextStarted() || LiveChatUtil.isProActiveFormContextStarted())) {
            showFormAlert()
        } else if (!LiveChatUtil.isFormEnabled()) {
            startChat(null, message, null)
        } else {
            var msg = MessagesUtil.createMessage(
                salesIQChat,
                message,
                TimeUtil.getServerTime(),
                LiveChatUtil.getAnnonID(),
                LiveChatUtil.getVisitorName(),
                null,
                Message.Type.Question,
                Message.Status.Sent,
                chid
            )
            if (FormState.assignDefaultDepartment) {
                FormState.assignDefaultDepartment = false
                val dept = DepartmentsUtil.getDepartments(true)[0]
                salesIQChat?.deptid = dept.id
                salesIQChat?.departmentName = dept.name
                salesIQChat?.question = message
                salesIQChat?.status = 5
                CursorUtility.syncConversation(salesIQChat)
                val chat = salesIQChat
                // The new conversation is started with the stored message looked up by chid, which
                // is not the msg built above.
                startNewConversation(chat, chat?.chid?.let { chatViewModel.getMessage(it) }, false)
                // With a new conversation started, the local copy is marked Sending; the other
                // branch keeps it Sent.
                msg = msg?.copy(status = Message.Status.Sending)
            } else {
                salesIQChat?.draft = ""
                salesIQChat?.status = 5
                salesIQChat?.question = message
                CursorUtility.syncConversation(salesIQChat)
                sendWelcomeMessage(true)
            }
            if (msg != null) {
                chatViewModel.addLocalMessage(msg)
            }
        }
    }

    /**
     * Trimming every char at or below a space treats tabs, newlines and other control chars as
     * blank, e.g. "\t\n " counts as empty.
     */
    fun isInputBlank(): Boolean {
        return chatViewHolder.messageEditText.text.toString().trim { it <= ' ' }.isEmpty()
    }

    /**
     * Rating toggle: "feedback"→"like", "unfeedback"→"dislike", "like"→"feedback",
     * "dislike"→"unfeedback", and any other action→"none". For "none", stored feedback "like"
     * gives "unfeedback", other non-empty feedback gives "feedback", and empty gives "0".
     */
    override fun onRatingIconClick(message: Message) {
        ResultUtils.viewScope(this).launch {
            var flipRating = "none"
            val action: String? = message.action
            flipRating = when (action) {
                "feedback" -> "like"
                "unfeedback" -> "dislike"
                "none" -> {
                    val feedback = message.meta?.feedback ?: ""
                    if (feedback.isNotEmpty()) {
                        if (feedback.equals("like", ignoreCase = true)) "unfeedback" else "feedback"
                    } else "0"
                }
                "like" -> "feedback"
                "dislike" -> "unfeedback"
                else -> "none"
            }
            // When meta is null nothing is written, yet updateMessage still runs.
            message.meta?.feedback = flipRating
            chatViewModel.updateMessage(message)
        }
    }

    /**
     * Bound to the main looper, so any posted message refreshes chat state on the UI thread. The
     * message content is ignored.
     */
    inner class RefreshHandler : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: android.os.Message) {
            updateChatState()
        }
    }
}

package com.zoho.livechat.android.modules.messages.ui

import android.content.DialogInterface.OnShowListener
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import broadcast.LocalBroadcaster
import chat.ChatViewHolder
import chat.QueueCountDownTimer
import com.garlazo.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.Department
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.utils.ChatThemeUtil
import com.zoho.livechat.android.utils.ChatUtils
import com.zoho.livechat.android.utils.DepartmentUtil
import com.zoho.livechat.android.utils.LiveChatUtil
import core.ChatPreferences
import core.ServerClock
import dialogs.AlertDialogHelper
import helpers.MessageIdParser
import listeners.ChatActionListener
import listeners.ChatEventListener
import listeners.ChatInputListener
import listeners.ChatListener
import listeners.ChatMenuListener
import listeners.ChatStateListener
import java.util.Timer
import java.util.TimerTask

class ChatFragment : BaseFragment(), View.OnClickListener, TextWatcher,
    ChatListener, ChatActionListener, View.OnTouchListener, ChatEventListener,
    ChatStateListener, ChatInputListener, ChatMenuListener {

    var pendingState = 0
    var actionBar: ActionBar? = null
    var toolbar: Toolbar? = null
    var timerHandler: TypingHandler? = null
    var chatStateHandler: ChatStateHandler? = null
    var chatInputBinder: QueueCountDownTimer? = null
    var layoutManager: LinearLayoutManager? = null
    var draftText = ""
    var firstMessageSent = false

    val resultLauncher: ActivityResultLauncher<String>? = null
    lateinit var chatViewHolder: ChatViewHolder

    var salesIQChat: SalesIQChat? = null

    /**
     * Runs on the main looper, and any message posted to it triggers updateChatState whatever its
     * contents.
     */
    inner class ChatStateHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            updateChatState()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        applyLocale()
        activity?.let {
            actionBar = (it as? AppCompatActivity)?.supportActionBar
        }
        toolbar = (activity as? ChatActivity)?.toolbar
        actionBar?.apply {
            // Theme colours need a context, so the toolbar background is left as is without one.
            if (context != null) {
                setBackgroundDrawable(
                    ColorDrawable(
                        ChatThemeUtil.getThemeAttrColor(
                            context,
                            R.attr.siq_toolbar_backgroundcolor
                        )
                    )
                )
            }
            o()
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setSubtitle(null)
        }
    }

    fun sendQuestion(code: Int?, message: String?) {
        // While a form context is running with forms enabled, the user only gets the form alert
        // and no question is built.
        if (LiveChatUtil.isFormContextStarted() && LiveChatUtil.isFormEnabled()) {
            this@ChatFragment.showFormAlert()
            return
        }
        // One server timestamp is used for both the stored proactive question time and the built
        // message, so the two always match.
        val cur = ServerClock.getServerTime()
        ChatPreferences.getSharedPreferences()?.edit()?.apply {
            putString("proactive_question_time", cur.toString())
            apply()
        }
        salesIQChat?.question = message
        var question = MessagesUtil.buildMessage(
            salesIQChat,
            salesIQChat?.question,
            cur,
            LiveChatUtil.getAnnonID(),
            LiveChatUtil.getVisitorName(),
            "",
            Message.Type.Question,
            Message.Status.Sent,
            code
        )
        // The form path is taken only when forms are enabled and the pre-chat config does not
        // consist solely of department suggestions. The pre-chat form is checked too, unless no
        // department has been picked yet.
        if (LiveChatUtil.isFormEnabled() && (salesIQChat?.deptid == null || !LiveChatUtil.hasOnlyDepartmentsSuggestions(
                ChatUtils.preChatForm
            )) && !LiveChatUtil.hasOnlyDepartmentsSuggestions(ChatUtils.preChatConfig)
        ) {
            salesIQChat?.draft = ""
            // Status 1 if the form was already submitted, otherwise 7. Status 7 routes the next
            // outgoing message back to sendQuestion.
            salesIQChat?.status = if (ChatUtils.formSubmitted) 1 else 7
            CursorUtility.syncConversation(salesIQChat)
            if (ChatUtils.formSubmitted) {
                question?.run {
                    getChatViewModel().addMessage(this)
                }
                ChatUtils.formSubmitted = false
                val department =
                    DepartmentUtil.getDepartments(false)[0] as Department
                salesIQChat?.deptid = department.id
                salesIQChat?.departmentName = department.name
                CursorUtility.syncConversation(salesIQChat)
                scheduleProactiveQuestion(salesIQChat)
            } else if (LiveChatUtil.isProActiveFormContextStarted() && message != null) {
                question?.run {
                    getChatViewModel().addMessage(this)
                }
                sendMessage(
                    message,
                    false,
                    MessageIdParser.parseId(question?.id)
                )
            } else {
                question = question?.copy(
                    status = Message.Status.Sent,
                )
                question?.run {
                    getChatViewModel().addMessage(this)
                }
                LiveChatUtil.setProActiveFormContextStarted()
                sendWelcomeMessage(false)
            }
        } else {
            salesIQChat?.draft = ""
            salesIQChat?.status = 1
            question?.run {
                getChatViewModel().addMessage(this)
            }
            showChatConsentOrStart(salesIQChat, LiveChatUtil.getChatConsentConfig())
        }
    }


    override fun startQueueRefresh() {
        // Shows the "calculating" banner until the delayed refresh below updates it.
        chatViewHolder.queueBannerText.text = resources.getString(R.string.livechat_chat_queue_banner_calculating)
        salesIQChat?.queueStartTime = ServerClock.getServerTime()
        CursorUtility.syncConversation(salesIQChat)
        // Fires once after 2 seconds on a timer thread. The UI update is posted to the main
        // thread, and is skipped if the fragment has lost its activity or chat by then.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                if (activity != null && salesIQChat != null) {
                    activity?.runOnUiThread(Runnable {
                        updateQueueLayout()
                    })
                }
            }
        }, 2000)
    }

    override fun sendResponse(message: String, type: Message.Type?, msgId: String?, opt: String?) {
        var responded: Message.RespondedMessage? = null
        // A responded reference is built only when at least one of type, msgId or opt is given.
        // Otherwise the send paths below get null.
        if (type != null || msgId != null || opt != null) {
            responded = Message.RespondedMessage(type, msgId, opt)
        }
        if (salesIQChat != null) {
            chatViewHolder.messageInput?.let { view ->
                LiveChatUtil.hideKeyboard(view)
            }
            val status = salesIQChat?.status
            // Only status 2 (cards) and status 6 (form question) are handled. Any other status
            // leaves the response unsent.
            if (status == 2) {
                sendCardMessage(message, responded)
            } else if (status == 6) {
                if (!LiveChatUtil.isFormEnabled()) {
                    if (responded != null) {
                        sendRespondedQuestion(message, responded)
                    } else {
                        sendFormQuestion(null, message)
                    }
                } else {
                    if (LiveChatUtil.requireChatGDPRConsent()) {
                        // Returns from the whole method when there is no activity, so nothing is
                        // sent without the consent dialog.
                        val builder = AlertDialogHelper.builder(activity ?: return)
                        val dialogView = activity?.layoutInflater?.inflate(
                            R.layout.siq_dialog_textview,
                            null
                        )
                        builder.setView(dialogView)
                        builder.setTitle(getString(R.string.livechat_gdpr_chatconsent_title))
                        val dialogTextDesc =
                            dialogView?.findViewById<TextView>(R.id.siq_dialog_textview)
                        dialogTextDesc?.typeface = ChatPreferences.typeface
                        dialogTextDesc?.movementMethod = LinkMovementMethod.getInstance()
                        val dialogTextDescString = getString(R.string.livechat_gdpr_chatconsent)
                        val learnMoreString = getString(R.string.livechat_gdpr_learnmore)
                        val policyURL = LiveChatUtil.getChatConsentPolicyUrl()
                        if (TextUtils.isEmpty(policyURL)) {
                            dialogTextDesc?.text = dialogTextDescString
                        } else {
                            val learnMoreSpannable =
                                SpannableString("$dialogTextDescString $learnMoreString")
                            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                                override fun onClick(textView: View) {
                                    LiveChatUtil.openUrl(policyURL)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    if (context != null) {
                                        ds.color = ChatThemeUtil.getAccentColor(
                                            context
                                        )
                                    } else {
                                        ds.color = Color.BLACK
                                    }
                                    ds.isUnderlineText = true
                                }
                            }
                            // The learn-more text starts one character after the description
                            // because of the joining space. For a 10-character description, the
                            // clickable range is 11 to the end.
                            learnMoreSpannable.setSpan(
                                clickableSpan,
                                dialogTextDescString.length + 1,
                                learnMoreSpannable.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            learnMoreSpannable.setSpan(
                                ForegroundColorSpan(
                                    ChatThemeUtil.getAccentColor(
                                        activity
                                    )
                                ),
                                dialogTextDescString.length + 1,
                                learnMoreSpannable.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            dialogTextDesc?.text = learnMoreSpannable
                        }
                        builder.setPositiveButton(
                            R.string.livechat_gdpr_chatconsent_accept,
                            ChatConsentAcceptListener(
                                this,
                                responded,
                                message
                            )
                        )
                        builder.setNegativeButton(
                            R.string.livechat_gdpr_chatconsent_decline,
                            ChatConsentDeclineListener()
                        )
                        val dialog = builder.create()

                        // Button colours are set in the show listener because AlertDialog only
                        // creates its buttons when the dialog is shown.
                        dialog.setOnShowListener(OnShowListener {
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                                .setTextColor(
                                    ChatThemeUtil.getAccentColor(
                                        activity
                                    )
                                )
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                                .setTextColor(
                                    ChatThemeUtil.getAccentColor(
                                        activity
                                    )
                                )
                        })
                        dialog.show()
                    } else {
                        if (responded != null) {
                            sendRespondedQuestion(message, responded)
                        } else {
                            sendFormQuestion(null, message)
                        }
                        // Only this direct path refreshes the queue layout. The consent path
                        // leaves it to the accept listener.
                        updateQueueLayout()
                    }
                }
            }
        }
    }

    fun startCountdown(queuePosition: Int, queueStartTime: Long) {
        val interval = LiveChatUtil.getTimeRemaining(queueStartTime, queuePosition)
        // Cancels any earlier countdown so that only one timer reports to this fragment at a time.
        chatInputBinder?.cancel()
        // A negative remaining time means the estimate has already run out, so the banner is
        // recalculated. A countdown is still created below either way.
        if (interval < 0) {
            startQueueRefresh()
        }
        val interval2 = interval * 1000
        // The interval is in seconds and the timer takes milliseconds, so 45 becomes 45000. A
        // negative value never reaches the timer as a negative length: it is swapped for
        // Long.MAX_VALUE, so the countdown effectively never finishes and the queue refresh
        // started above drives the banner instead.
        chatInputBinder = QueueCountDownTimer(if (interval2 < 0) Long.MAX_VALUE else interval2).apply {
            listeners.add(this@ChatFragment)
            start()
        }
    }

    fun handleOutgoingMessage(message: String?) {
        // Set once and never cleared in this class.
        if(!firstMessageSent){
            firstMessageSent=true
        }
        draftText = ""
        // Without a conversation, the text goes out as a silent question and the queue and state
        // views are refreshed.
        if (salesIQChat == null) {
            sendSilentQuestion(null, message)
            updateQueueLayout()
            updateChatState()
            return
        }
        val status: Int? = salesIQChat?.status
        if (status == 2) {
            if (LiveChatUtil.creditCardMaskEnabled()) {
                if (LiveChatUtil.hasCreditCardNumberOccurence(message)) {
                    // With a card number detected, the message is not sent here. It is handed to
                    // the dialog's button listeners and this method returns.
                    val alertDialogBuilder = AlertDialogHelper.builder(activity ?: return)
                    alertDialogBuilder.setMessage(R.string.livechat_gdpr_creditcardmask)
                    alertDialogBuilder.setPositiveButton(
                        R.string.livechat_gdpr_creditcardmask_ok,
                        CreditCardMaskOkListener(this, message)
                    )
                    alertDialogBuilder.setNegativeButton(
                        R.string.livechat_gdpr_creditcardmask_cancel,
                        CreditCardMaskCancelListener(this, message)
                    )
                    val dialog = alertDialogBuilder.create()
                    dialog.setOnShowListener(OnShowListener {
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTextColor(ChatThemeUtil.getAccentColor(activity))
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                            .setTextColor(ChatThemeUtil.getAccentColor(activity))
                    })
                    dialog.show()
                    return
                }
            }
            validateAndSendMessage(message, false)
        } else if (status == 7) {
            // The input is cleared before sending so the text is not kept as a draft.
            chatViewHolder.messageInput.setText("")
            sendQuestion(null, message)
            updateQueueLayout()
            updateChatState()
        } else if (status == 6) {
            chatViewHolder.messageInput.setText("")
            sendFormQuestion(null, message)
            updateQueueLayout()
            updateChatState()
        } else if (status == 1 || status == 5) {
            if (LiveChatUtil.isFormContextStarted()) {
                validateAndSendMessage(message, true)
            } else {
                salesIQChat?.draft = ""
                salesIQChat?.question = message //No I18N
                CursorUtility.syncConversation(salesIQChat)
                chatViewHolder.messageInput.setText("")
                val messageTime = ServerClock.getServerTime()
                // The message id is derived from the send time, so two messages built in the same
                // instant would get the same id.
                val msg = Message.create(
                    convId = salesIQChat!!.convID,
                    visitorId = salesIQChat?.visitorid,
                    chatId = salesIQChat!!.chid,
                    type = Message.Type.Text,
                    sentStatus = Message.Status.Sending,
                    time = messageTime,
                    messageId = LiveChatUtil.getString(messageTime),
                    text = message,
                    createdTime = messageTime,
                    lastUpdatedTime = messageTime,
                    anonymousId = LiveChatUtil.getAnnonID(),
                    sender = LiveChatUtil.getVisitorName()
                )
                // A chat still carrying a placeholder chid starts a new conversation with this
                // message. Any other chid sends into the existing chat.
                if (salesIQChat?.chid.equals("temp_chid", ignoreCase = true) ||
                    salesIQChat?.chid.equals("trigger_temp_chid", ignoreCase = true)
                ) {
                    startNewConversation(salesIQChat, msg, true)
                } else {
                    sendChatMessage(salesIQChat, msg)
                }
            }
        } else if (status == 4 || status == 3) {
            // A closed chat (status 3 or 4) is reopened. The previous attender's details are
            // cleared and the status returns to 1 before the conversation is synced and a refresh
            // is broadcast.
            updateTitle()
            salesIQChat?.draft = ""
            salesIQChat?.attenderName = ""
            salesIQChat?.attenderEmail = ""
            salesIQChat?.attenderid = ""
            salesIQChat?.attenderImgkey = ""
            chatViewHolder.messageInput.setText("")
            // The reopen time is reused as the last message time and passed to reopenChat, so the
            // local record and the reopen request share one timestamp.
            val reopenTime = sendReopenQuestion(message)
            salesIQChat?.lastmsgtime = reopenTime
            salesIQChat?.status = 1
            CursorUtility.syncConversation(salesIQChat)
            val intent = Intent("receivelivechat") //No I18N
            intent.putExtra("message", "refreshchat") //No I18N
            intent.putExtra("chid", salesIQChat?.chid) //No I18N
            ZohoLiveChat.getApplicationManager()?.application?.let {
                LocalBroadcaster.getInstance(it).sendBroadcast(intent)
            }
            salesIQChat?.chid?.run {
                getChatViewModel().sendFeedback(this, Message.Type.Feedback)
                reopenChat(this, message, reopenTime.toString())
            }
        }
    }

}

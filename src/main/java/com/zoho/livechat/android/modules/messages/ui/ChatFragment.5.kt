package com.zoho.livechat.android.modules.messages.ui

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.r_2
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.zoho.livechat.android.models.Department
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.utils.ChatThemeUtil
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import core.ChatPreferences
import core.ServerClock
import dialogs.DialogUtil
import formatting.TextFormatter
import listeners.ChatActionListener
import listeners.ChatEventListener
import listeners.ChatInputListener
import listeners.ChatListener
import listeners.ChatMenuListener
import listeners.ChatStateListener
import messaging.MessagesUseCase
import parsing.MessageIdParser
import theming.ThemedContext

class ChatFragment : BaseFragment(), View.OnClickListener, TextWatcher,
    ChatListener, ChatActionListener,
    View.OnTouchListener, ChatEventListener,
    ChatStateListener, ChatInputListener,
    ChatMenuListener {

    lateinit var lazyDelegate: kotlin.c_2
    var chatId2: String? = null

    var layoutManager: LinearLayoutManager? = null
    var isChatActive: Boolean = false
    var actionBar: ActionBar? = null
    var salesIQChat: SalesIQChat? = null

    var draftText: String = ""

    var refreshHandler: RefreshHandler? = null

    /**
     * Runs on the main looper, so the delayed re-check of the chat state happens on the UI thread.
     */
    inner class RefreshHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            updateChatState()
        }
    }

    fun updateSubtitle() {
        // Status 3 or 4 on an inactive chat shows the question, prefixed as "#<visitid> |
        // <question>" when a visit id exists. The checks below run in order and the first match
        // returns.
        if (!isChatActive && (salesIQChat?.status == 3 ||
                    salesIQChat?.status == 4)
        ) {
            val question = TextFormatter.getInstance()
                .format(LiveChatUtil.unescapeHtml(salesIQChat?.question), null)
            val visitId = salesIQChat?.visitid
            val subText = if (visitId != null && visitId.isNotEmpty()) {
                "#${salesIQChat?.visitid} | $question"
            } else {
                question.toString()
            }
            actionBar?.setTitle(subText)
            return
        }
        if (LiveChatUtil.isFormContextStarted() && salesIQChat != null &&
            (salesIQChat?.status == 5 ||
                    salesIQChat?.status == 1)
        ) {
            val chid = salesIQChat?.chid
            // Only the "proactive_chid" match also requires the proactive form context; the two
            // temp chat ids match without it.
            if ((chid == "temp_chid") ||
                (chid == "trigger_temp_chid") ||
                (chid.equals(
                    ChatPreferences.getPreferences()?.getString(
                        "proactive_chid",
                        ""
                    ), ignoreCase = true
                ))
                && LiveChatUtil.isProActiveFormContextStarted()
            ) {
                actionBar?.setTitle(R.string.livechat_conversation_subtitle_waiting_details)
                return
            }
        }
        if (salesIQChat != null && (salesIQChat?.status == 1 ||
                    salesIQChat?.status == 5)
        ) {
            val attenderEmail = salesIQChat?.attenderEmail
            val chid = salesIQChat?.chid
            // An open chat with no attender email and a real chat id is still awaiting an
            // assignee, so the flow's waiting message is shown.
            if ((attenderEmail == null || attenderEmail.isEmpty()) &&
                chid != "temp_chid" &&
                chid != "trigger_temp_chid"
            ) {     // If awaiting for assignee
                val bar = actionBar
                if (bar != null) {
                    val model = chatViewModel
                    val chatId = salesIQChat?.chid ?: model.currentChatId
                    val useCase = model.getFlowMessageUseCase.value as GetFlowMessageUseCase
                    val waitingMessage = useCase.repository
                        .getFlowMessage(chatId ?: "", GetFlowMessageUseCase.Type.WaitingMessage)
                        .data as String?
                    bar.setTitle(waitingMessage ?: "")
                }
                return
            }
        }

        val title = ZohoSalesIQ.Chat.getTitle()
        // The attender name is used only when no chat title is set; otherwise the title is
        // applied.
        if (title.isNullOrEmpty() && salesIQChat != null && !salesIQChat?.attenderName.isNullOrEmpty()) {
            // Show the attender name if no title is set
            val attenderName = salesIQChat?.attenderName?.let { MessageIdParser.formatName(it) }
            actionBar?.setTitle(TextFormatter.getInstance().format(attenderName, null))
            return
        }
        updateTitle()
    }

    override fun setMessageFailed(chatId: String, messageId: String) {
        // The status is updated in the view model first so the list shows the failure, then the
        // stored message is updated.
        chatViewModel.updateMessageStatus(
            chatId,
            messageId,
            Message.Status.Failure
        )
        val messagesUseCase = chatViewModel.messagesUseCase.value as MessagesUseCase
        messagesUseCase.repository.updateMessage(null, chatId, messageId)
    }

    fun saveCapturedImage() {
        try {
            if (r_2.i) {
                val capturedFile = r_2.j
                if (capturedFile != null) {
                    // The flag is cleared before the copy, so if the copy throws the error is only
                    // logged and the copy is not retried on a later call.
                    r_2.i = false
                    val name = capturedFile.name
                    val file = ImageUtils.putImageInSdcard(r_2.j, name)
                    shareFileWithDefaults(null, file, "image/jpg", file.length(), name)
                    r_2.j = null
                }
            }
        } catch (e: Exception) {
            LiveChatUtil.log(e)
        }
    }

    fun isInputDisabled(): Boolean {
        var disabled = false
        if (salesIQChat != null && layoutManager != null) {
            // The first element of the message list is treated as the latest message.
            val lastMessage = chatViewModel.messages().value?.firstOrNull()
            if (lastMessage != null) {
                val meta = lastMessage.meta
                if (salesIQChat?.isBotAttender == true) {
                    if (lastMessage.isInputCard) {
                        disabled = true
                    } else if (meta != null) {
                        if (meta.action.equals("pending", ignoreCase = true)) {
                            // A pending action keeps the input disabled for three minutes after it arrived
                            val time = ServerClock.currentTime() - lastMessage.serverTime
                            // 180000 ms is three minutes. For example, 60000 ms after the message
                            // arrived, the input stays disabled and a refresh is posted 120000 ms
                            // later.
                            if (time < 180000L) {
                                // Only one delayed refresh is kept pending, so repeated checks
                                // don't stack callbacks.
                                refreshHandler?.removeMessages(0)
                                refreshHandler?.sendEmptyMessageDelayed(0, 180000 - time)
                                disabled = true
                            }
                        } else if (meta.hideInput == true) {
                            disabled = true
                        }
                    }

                    // && binds tighter than ||, so a department form disables input on its own,
                    // while "wait_for_user_input" does so only when typing is not allowed.
                    if (lastMessage.isDepartmentForm ||
                        meta?.behaviour.equals("wait_for_user_input", ignoreCase = true) &&
                        meta?.allowTyping == false
                    ) {
                        disabled = true
                    }
                } else {
                    if (lastMessage.isDepartmentForm ||
                        meta?.hideInput == true ||
                        meta?.behaviour.equals("wait_for_user_input", ignoreCase = true) &&
                        meta?.allowTyping == false
                    ) {
                        disabled = true
                    }
                }
            }
        }
        if (disabled) {
            val salesIQChat = this.salesIQChat
            // A chat with status 3 or 4 never reports disabled input, whatever the latest message
            // asks for.
            if ((salesIQChat != null && (salesIQChat.status == 4 || salesIQChat.status == 3))) {
                return false
            }
            return true
        }
        return false
    }

    fun showTextDialog(
        message: String?,
        posButton: String?, clickListener: DialogInterface.OnClickListener?,
        dismissListene: DialogInterface.OnDismissListener?
    ) {
        // Without a context no builder exists, so the view is inflated but no dialog is shown.
        val externalContext: ThemedContext? = if (context != null) {
            ThemedContext(
                context,
                DialogUtil.getThemeId()
            )
        } else {
            null
        }
        val builder: AlertDialog.Builder? = externalContext?.let { DialogUtil.getBuilder(it) }
        val dialog: AlertDialog?
        val view = layoutInflater.inflate(
            R.layout.siq_dialog_textview,
            null
        )
        builder?.setView(view)
        val dialogMsgView = view
            .findViewById<View>(R.id.siq_dialog_textview) as TextView
        // Lets links in the message text be tapped.
        dialogMsgView.movementMethod = LinkMovementMethod.getInstance()
        dialogMsgView.typeface = ChatPreferences.typeface
        dialogMsgView.text = message
        dialogMsgView.setTextColor(
            ChatThemeUtil.getAttrColor(
                externalContext,
                R.attr.siq_dialog_text_color
            )
        )
        builder?.setPositiveButton(posButton, clickListener)
        dialog = builder?.create()
        dialog?.setOnShowListener(DialogShowListener(dialog, externalContext, 1))
        dialog?.setOnDismissListener(dismissListene)

        dialog?.show()
    }

    override fun onDepartmentSelected(department: Department) {
        if (LiveChatUtil.requireChatGDPRConsent()) {
            // With consent required, the transfer happens only from the dialog's callback.
            showChatConsentDialog("") { _, _ -> transferToDepartment(department) }
        } else {
            transferToDepartment(department)
        }
    }

    fun sendReopenQuestion(question: String?): Long {
        val reopenMessageTime: Long = ServerClock.currentTime()
        val message = MessagesUtil.createMessage(
            salesIQChat, question, reopenMessageTime,
            LiveChatUtil.getAnnonID(),
            LiveChatUtil.getVisitorName(),
            null,
            Message.Type.ReopenQuestion, Message.Status.Sending
        )
        message?.let {
            ChatViewModel.addMessage(
                chatViewModel,
                it
            )
        }
        // The returned time is the same server time stamped on the message.
        return reopenMessageTime
    }

}

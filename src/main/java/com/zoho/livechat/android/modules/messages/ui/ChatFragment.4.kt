package com.zoho.livechat.android.modules.messages.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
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
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.zoho.livechat.android.models.Department
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.ui.fragments.PrechatFormFragment
import com.zoho.livechat.android.utils.ChatThemeUtil
import com.zoho.livechat.android.utils.ChatUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import common.ChatPreferences
import common.ServerClock
import dialogs.AlertDialogHelper
import listeners.ChatActionListener
import listeners.ChatEventListener
import listeners.ChatInputListener
import listeners.ChatListener
import listeners.ChatMenuListener
import listeners.ChatStateListener
import messaging.MessageSender
import viewholders.ChatViewHolder
import viewholders.QueueCountDownTimer

class ChatFragment : BaseFragment(), View.OnClickListener, TextWatcher, ChatListener,
    ChatActionListener, View.OnTouchListener, ChatEventListener, ChatStateListener, ChatInputListener,
    ChatMenuListener {

    var chatId: String? = null

    var viewModel: ChatViewModel? = null

    lateinit var chatViewHolder: ChatViewHolder

    var layoutManager: LinearLayoutManager? = null

    var salesIQChat: SalesIQChat? = null

    var actionBar: ActionBar? = null

    var typingHandler: TypingHandler? = null

    var refreshHandler: RefreshHandler? = null

    var queueCountDownTimer: QueueCountDownTimer? = null

    var draftText: String = ""

    val messagesScrollListener: MessagesScrollListener

    val activityResultLauncher: ActivityResultLauncher<String>

    /**
     * This runs on the main looper, so updateChatState runs on the UI thread. Every message
     * triggers it, whatever its contents.
     */
    inner class RefreshHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            updateChatState()
        }
    }

    /**
     * The chat id is passed under "chid". The form is added to the back stack, so Back returns to
     * the chat. Nothing happens while the fragment is detached from an activity.
     */
    override fun openPrechatForm() {
        val chatForm = PrechatFormFragment()
        val bundle = Bundle()
        bundle.putString("chid", salesIQChat?.chid)
        chatForm.arguments = bundle
        if (activity != null) {
            activity?.supportFragmentManager?.let {
                it.beginTransaction()?.apply {
                    add(R.id.siq_articles_framelayout, chatForm, PrechatFormFragment::class.java.name)
                    addToBackStack(PrechatFormFragment::class.java.name)
                    h()
                }
            }
        }
    }

    /**
     * The consent flag is stored before the conversation is synced. The sync is skipped when there
     * is no chat.
     */
    fun saveGdprConsent() {
        ChatPreferences.getPreferences()?.edit()?.let {
            it.putBoolean("chat_gdpr_consent", true)
            it.apply()
        }
        salesIQChat?.let { CursorUtility.syncConversation(it) }
    }

    fun updateTitle() {
        val title = ZohoSalesIQ.Chat.getTitle()
        // A null or empty configured title falls back to the default messages title.
        if (title == null || title.isEmpty()) {
            if (actionBar != null) {
                actionBar?.setTitle(R.string.livechat_messages_title)
            }
        } else {
            if (actionBar != null) {
                actionBar?.setTitle(ZohoSalesIQ.Chat.getTitle())
            }
        }
    }

    fun setTextAndMoveCursor(text: EditText, s: String) {
        text.setText(s)
        // The cursor is placed after the new text, and the buttons are refreshed for that text.
        text.setSelection(text.length())
        updateSendButtons(false)
    }

    override fun sendRespondedMessage(
        message: String, type: Message.Type?,
        respondedMessageId: Any?, baseMessage: String?,
    ) {
        var respondedMessage: Message.RespondedMessage? = null
        // A responded message is built only when at least one of its fields is non-null.
        if (type != null || respondedMessageId != null || baseMessage != null) {
            respondedMessage =
                Message.RespondedMessage(type, respondedMessageId, baseMessage)
        }

        salesIQChat?.let {
            chatViewHolder.inputEditText?.let { editText -> LiveChatUtil.hideKeyboard(editText) }

            // Status 2 sends a card message and status 6 goes through consent or the form. Any
            // other status sends nothing.
            when (it.status) {
                2 -> {
                    sendCardMessage(message, respondedMessage)
                }
                6 -> {
                    if (LiveChatUtil.requireChatGDPRConsent()) {
                        var gdprLearnUrl: String?
                        val alertDialogBuilder =
                            activity?.let {
                                AlertDialogHelper.createAlertDialogBuilder(it)
                            }
                        val customDialogLayout: View? =
                            activity?.let {
                                activity?.layoutInflater
                                    ?.inflate(R.layout.siq_dialog_textview, null)
                            }
                        alertDialogBuilder?.setView(customDialogLayout)
                        alertDialogBuilder?.setTitle(getString(R.string.livechat_gdpr_chatconsent_title))

                        val messageView =
                            customDialogLayout?.findViewById<TextView>(R.id.siq_dialog_textview)
                        messageView?.typeface = ChatPreferences.typeface
                        // LinkMovementMethod is needed for the ClickableSpan below to receive
                        // taps.
                        messageView?.movementMethod = LinkMovementMethod.getInstance()

                        val consentTextChat = getString(R.string.livechat_gdpr_chatconsent)
                        val consentTextLearn = getString(R.string.livechat_gdpr_learnmore)
                        // A null or empty policy URL shows the consent text alone, with no link.
                        LiveChatUtil.getChatConsentPolicyUrl().also { gdprLearnUrl = it }

                        if (TextUtils.isEmpty(gdprLearnUrl)) {
                            messageView?.text = consentTextChat
                        } else {
                            // The learn-more text follows the consent text after one space, so
                            // both spans start at consentTextChat.length + 1 and run to the end.
                            // For example, a 40-character consent text and a 10-character link
                            // give a 51-character string with the link at 41 to 51.
                            val spannableString =
                                SpannableString("$consentTextChat $consentTextLearn")

                            spannableString.setSpan(
                                object : ClickableSpan() {
                                    override fun onClick(view: View) {
                                        LiveChatUtil.openUrl(gdprLearnUrl)
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        super.updateDrawState(ds)
                                        // The accent color is used only while the fragment has a
                                        // context. Black is the fallback when it has none.
                                        if (context != null) {
                                            ds.color = context?.let { it1 ->
                                                ChatThemeUtil.getAccentColor(
                                                    it1
                                                )
                                            }!!
                                        } else {
                                            ds.color = Color.BLACK
                                        }

                                        ds.isUnderlineText = true
                                    }
                                },
                                consentTextChat.length + 1, spannableString.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // This span recolors the same range as the clickable span.
                            spannableString.setSpan(
                                ForegroundColorSpan(
                                    ChatThemeUtil.getAccentColor(activity)
                                ),
                                consentTextChat.length + 1, spannableString.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )

                            messageView?.text = spannableString
                        }

                        // The pending message goes to the dismiss and accept listeners, but the
                        // decline listener gets none.
                        alertDialogBuilder?.setOnCancelListener(
                            GdprDismissListener(
                                this,
                                message
                            )
                        )

                        alertDialogBuilder?.setPositiveButton(
                            R.string.livechat_gdpr_chatconsent_accept,
                            GdprAcceptListener(this, message)
                        )
                        alertDialogBuilder?.setNegativeButton(
                            R.string.livechat_gdpr_chatconsent_decline,
                            GdprDeclineListener()
                        )

                        val dialog = alertDialogBuilder?.create()

                        // The show listener is attached before show() so that it runs for this
                        // showing.
                        dialog?.setOnShowListener(ShowListener(dialog, this))

                        dialog?.show()

                    } else {
                        sendFormQuestion(null, message)
                        updateQueueLayout()
                    }
                }
            }
        }
    }

    override fun onDepartmentSelected(department: Department, chatId: String) {
        if (ChatPreferences.isChatAvailable()) {
            salesIQChat = LiveChatUtil.getChat(chatId)
            // Lookup falls back from chatId to "temp_chid" and then to "trigger_temp_chid". If all
            // three are missing, MessageSender receives null.
            if (salesIQChat == null) {
                salesIQChat = LiveChatUtil.getChat("temp_chid")
            }
            if (salesIQChat == null) {
                salesIQChat = LiveChatUtil.getChat("trigger_temp_chid")
            }
            val messageSender = MessageSender(salesIQChat, LiveChatUtil.getAVUID(), department.getName(), "")
            messageSender.listener = this
            messageSender.start()
            updateQueueLayout()
        } else {
            Toast.makeText(
                context, R.string.livechat_common_nointernet,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * This sets the send or mic icon and wires or unwires the send button. A true fileSend always
     * leaves the button disabled.
     */
    fun updateSendButtons(fileSend: Boolean) {
        var isSendEnabled = false

        if (ChatPreferences.isChatAvailable()) {
            if (salesIQChat == null) {
                if (LiveChatUtil.getAnnonID() != null) {
                    // trim { it <= ' ' } strips spaces and control characters, so whitespace-only
                    // input never enables sending.
                    isSendEnabled = chatViewHolder.inputEditText.text
                        .toString().trim { it <= ' ' }.isNotEmpty()
                }
            } else {
                isSendEnabled = chatViewHolder.inputEditText.text.toString()
                    .trim { it <= ' ' }.isNotEmpty()

                if (isSendEnabled) {
                    isSendEnabled = !isInputDisabled()
                }

                // With status 1, non-blank input enables sending again even when isInputDisabled()
                // returned true, but only if a visitor id exists.
                if (!isSendEnabled) {
                    if (salesIQChat?.status == 1) {
                        if (LiveChatUtil.getAnnonID() != null) {
                            isSendEnabled = chatViewHolder.inputEditText.text.toString()
                                .trim { it <= ' ' }.isNotEmpty()
                        }
                    }
                } else {
                    // Only the last message in the list is checked. A null or empty list leaves
                    // isSendEnabled unchanged.
                    getChatViewModel().getMessages().value?.let {
                        if (it.isNotEmpty()) {
                            val lastVisitorMessage = it.last()
                            val visitorID = LiveChatUtil.getAnnonID()
                            var isFormMessage = false
                            // The last message counts as a form reply only while a form context is
                            // running, the chat status is not 2, and the sender matches the
                            // visitor id, ignoring case.
                            if (LiveChatUtil.isFormContextStarted() && salesIQChat?.status != 2
                                && visitorID != null && visitorID.equals(lastVisitorMessage.sender, ignoreCase = true)
                            ) {
                                isFormMessage = true
                            }

                            // A form reply or typing message from the visitor keeps sending locked for 30 seconds
                            if (isFormMessage || lastVisitorMessage.isTyping == true) {
                                if (visitorID != null && visitorID.equals(lastVisitorMessage.sender, ignoreCase = true)
                                        && ChatUtils.preChatConfig != null) {
                                    isSendEnabled =
                                        lastVisitorMessage.clientTime + 30000 < ServerClock.getServerTime().toLong()
                                } else {
                                    // If the last message is not from this visitor, or there is no
                                    // pre-chat config, sending stays locked.
                                    isSendEnabled = false
                                }
                            }
                        }
                    }
                }
            }
        }

        val isEnabled = isInputEnabled()

        // The mic replaces the send icon only when file sharing and voice messages are both
        // enabled and the input is blank.
        val isVoiceMsgVisible =
            (LiveChatUtil.isFileSharingEnabled() && isInputBlank()
                    && LiveChatUtil.isVoiceMessageEnabled())

        if (isVoiceMsgVisible) {
            chatViewHolder.actionButton.setImageResource(R.drawable.salesiq_vector_mic)

            if (context != null) {
                chatViewHolder.actionButton.drawable.setColorFilter(
                    ChatThemeUtil.getThemeColor(
                        context,
                        if (isEnabled) {
                            R.attr.siq_chat_input_recordiconcolor
                        } else {
                            R.attr.siq_chat_input_record_disabled_icon_color
                        }
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
        } else {
            if (context != null) {
                context?.let { ctx ->
                    val leftDrawable: Drawable? =
                        ChatThemeUtil.getThemeColor(
                            ctx, R.attr.siq_message_send_button_icon_color
                        ).let { color ->
                            LiveChatUtil.changeDrawableColor(ctx, R.drawable.salesiq_vector_send, color)
                        }

                    chatViewHolder.actionButton.setImageDrawable(leftDrawable)
                }
            }
        }

        // The button is live when the mic is showing and input is enabled, or when there is text
        // that can be sent. Otherwise its listeners and background are removed and the icon is
        // dimmed.
        if ((isVoiceMsgVisible && isEnabled && !fileSend)
            || (isSendEnabled && !fileSend)
        ) {
            chatViewHolder.sendButton.setOnClickListener(this@ChatFragment)
            chatViewHolder.sendButton.setOnTouchListener(this@ChatFragment)
            LiveChatUtil.applySelectableItemBackground(chatViewHolder.sendButton)
            chatViewHolder.actionButton.alpha = 1.0f
        } else {
            chatViewHolder.sendButton.setOnClickListener(null)
            chatViewHolder.sendButton.setOnTouchListener(null)
            chatViewHolder.sendButton.setBackgroundResource(0)
            chatViewHolder.actionButton.alpha = DISABLED_ALPHA
        }
    }

    companion object {
        /**
         * This alpha dims the action icon while sending is disabled.
         */
        private const val DISABLED_ALPHA = 0.52f
    }
}

package com.zoho.livechat.android.modules.messages.ui

import android.graphics.Color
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
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.utils.ResultUtils
import com.zoho.livechat.android.models.Department
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.utils.ChatStateFlags
import com.zoho.livechat.android.utils.ChatThemeUtil
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.WavAudioRecorder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import tasks.MessageSender
import core.SalesIQKt
import core.ServerClock
import dialogs.AlertDialogHelper
import views.BottomSheetBinder
import views.ChatViewHolder
import listeners.ChatActionListener
import listeners.ChatEventListener
import listeners.ChatInputListener
import listeners.ChatListener
import listeners.ChatMenuListener
import listeners.ChatStateListener

class ChatFragment : BaseFragment(), View.OnClickListener, TextWatcher, ChatListener, ChatActionListener, View.OnTouchListener, ChatEventListener,
    ChatStateListener, ChatInputListener, ChatMenuListener {

    var salesIQChat: SalesIQChat? = null
    lateinit var chatViewHolder: ChatViewHolder
    var typingHandler: TypingHandler? = null
    var refreshHandler: RefreshHandler? = null
    var fragmentHandler: RecordingTimerHandler? = null
    var messagesAdapter: MessagesAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    var actionBar: androidx.appcompat.app.ActionBar? = null
    var bottomSheetBinder: BottomSheetBinder? = null

    val permissionLauncher: androidx.activity.result.ActivityResultLauncher<String>

    var audioRecorder: WavAudioRecorder? = null
    var isRecording = false
    var lastUpdateTime: Long = 0
    var hasPendingRefresh = false
    var draftText = ""

    /**
     * Clearing pending what=0 messages stops a queued timer tick from firing after the reset; the
     * recorder is released and nulled so a later recording builds a new one.
     */
    fun resetRecording() {
        lastUpdateTime = 0
        isRecording = false
        fragmentHandler?.removeMessages(0)
        hasPendingRefresh = false
        audioRecorder?.let {
            it.stop()
            it.release()
            audioRecorder = null
        }
    }

    /**
     * Handles on the main looper, so updateChatState always runs on the UI thread.
     */
    inner class RefreshHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            val timeout = DEFAULT_TIMEOUT
            updateChatState()
        }
    }

    fun startNewConversation(
        chat: SalesIQChat?,
        message: Message?,
        isMenu: Boolean,
    ) {
        // When consent is required, starting is handed to the dialog's listener and nothing is
        // launched here.
        if (LiveChatUtil.requireChatGDPRConsent()) {
            showChatConsentDialog(message?.message, StartConversationListener(this, chat, message, isMenu))
            return
        }

        ResultUtils.getScope(this).launch {
            runStartNewConversation(chat, message, isMenu)
        }
    }

    fun validateAndSendMessage(text: String?, isMenu: Boolean) {
        // Nothing happens unless the message list and the element taken from it are both non-null.
        val messages = chatViewModel.getMessages().value
        if (messages != null) {
            val lastMessage = kotlin.collections.t_2.m1(messages)
            if (lastMessage != null) {
                val messageText = Ref.ObjectRef<String?>()
                messageText.element = text
                val isValid = Ref.BooleanRef()
                // Input counts as valid when there is no validation rule or the text is null; then
                // errorMessage stays null.
                isValid.element = true
                val errorMessage = Ref.ObjectRef<String?>()
                // Input is checked against the validation rules of the message's display card
                val validation = lastMessage.meta?.displayCard?.validation
                if (validation != null) {
                    if (messageText.element != null) {
                        isValid.element = validation.validate(messageText.element!!)
                        errorMessage.element = validation.error
                    }
                }
                ResultUtils.getScope(this).launch {
                    onMessageValidated(isValid.element, isMenu, messageText.element, errorMessage.element)
                }
            }
        }
    }

    override fun loadMore(message: Message) {
        // A null salesIQChat also returns here, since its visitorid and status both read as null;
        // status 7 is let through without a visitorid.
        if (salesIQChat?.visitorid == null && salesIQChat?.status != 7) return

        chatViewModel.loadMessages(
            convid = salesIQChat?.convID,
            visitorid = salesIQChat?.visitorid,
            chid = salesIQChat!!.chid,
            rchatid = salesIQChat?.rchatid,
            loadmoreTime = message.serverTime,
            isSystemTerminatedChat = salesIQChat?.status == 7,
            apiCallRequired = false,
            messageSyncType = ChatViewModel.MessageSyncType.LoadMore,
        )
    }

    fun showConsentAndSend(
        chat: SalesIQChat?,
        text: String?,
        mode: Int,
        checkOffline: Boolean,
        ql: Message.RespondedMessage?,
    ) {
        // If preferences are unavailable this is null, and "== false" below is then false, so no
        // dialog is shown.
        val gdprConsent = SalesIQKt.getPreferences()?.getBoolean("chat_gdpr_consent", false)
        // The message is built before the dialog so the accept listener can add and send this same
        // instance.
        val message = Ref.ObjectRef<Message>()
        val now = ServerClock.currentTime()
        val currentChat = salesIQChat ?: return

        message.element = Message.create(
            convID = currentChat.convID,
            visitorid = currentChat.visitorid, chid = currentChat.chid,
            type = Message.Type.Question, status = Message.Status.Sending,
            serverTime = now, date = LiveChatUtil.getString(now), message = text, tid = now,
            nextTid = now, visitorId = LiveChatUtil.getAnnonID(),
            visitorName = LiveChatUtil.getVisitorName(), ql = ql,
        )

        // The dialog appears only for mode 1 with consent stored as false; every other case adds
        // the message at once.
        val shouldShowConsent = mode == 1 && gdprConsent == false
        if (shouldShowConsent) {
            val dialog = getActivity()?.let {
                AlertDialogHelper.createBuilder(it)
            }
            val dialogView = getActivity()?.layoutInflater
                ?.inflate(R.layout.siq_dialog_textview, null)
            dialog?.setView(dialogView)
            dialog?.setTitle(getString(R.string.livechat_gdpr_chatconsent_title))
            val dialogText = dialogView?.findViewById<TextView>(R.id.siq_dialog_textview)
            dialogText?.typeface = SalesIQKt.typeface
            dialogText?.movementMethod = LinkMovementMethod.getInstance()
            // The configured consent text and button labels fall back to the bundled strings when
            // null or empty.
            var consentMessage = LiveChatUtil.getChatConsentContent()
            if (consentMessage.isNullOrEmpty()) {
                consentMessage = getString(R.string.livechat_gdpr_chatconsent)
            }
            val learnMoreText = getString(R.string.livechat_gdpr_learnmore)
            val privacyPolicyUrl = LiveChatUtil.getChatConsentPolicyUrl()

            if (privacyPolicyUrl.isNullOrEmpty()) {
                dialogText?.text = consentMessage
            } else {
                val spannableString = SpannableString("$consentMessage $learnMoreText")
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        LiveChatUtil.openUrl(privacyPolicyUrl)
                    }

                    // Falls back to black when the fragment has no context, such as after
                    // detaching.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        if (context != null) {
                            ds.color = ChatThemeUtil.getThemeColor(context)
                        } else {
                            ds.color = Color.BLACK
                        }
                        ds.isUnderlineText = true
                    }
                }, consentMessage!!.length + 1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Colours the same learn-more range as the clickable span above.
                spannableString.setSpan(
                    ForegroundColorSpan(ChatThemeUtil.getThemeColor(getActivity())),
                    consentMessage.length + 1,
                    spannableString.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                )
                dialogText?.text = spannableString
            }
            var positiveButton = LiveChatUtil.getChatConsentPositiveButtonContent()
            var negativeButton = LiveChatUtil.getChatConsentNegativeButttonContent()
            if (positiveButton.isNullOrEmpty()) {
                positiveButton = getActivity()?.getString(R.string.livechat_gdpr_chatconsent_accept)
            }
            if (negativeButton.isNullOrEmpty()) {
                negativeButton = getActivity()?.getString(R.string.livechat_gdpr_chatconsent_decline)
            }

            dialog?.setPositiveButton(positiveButton, ConsentAcceptClickListener(this, message, currentChat, chat, checkOffline))
            dialog?.setOnCancelListener(ConsentCancelListener(this, text))
            dialog?.setNegativeButton(negativeButton, ConsentDeclineClickListener(this, text))

            val chatConsentDialog = dialog?.create()
            chatConsentDialog?.setOnShowListener(ConsentDialogShowListener(chatConsentDialog, this, 1))
            chatConsentDialog?.show()
        } else {
            // The message is shown locally before the conversation starts or is left as missed.
            chatViewModel.addMessage(message.element)

            updateQueueLayout()
            // With a null chat the message is only added locally.
            if (chat != null) {
                // With a positive embed waiting time and checkOffline false, the chat is left as
                // missed instead of started.
                if (!checkOffline && LiveChatUtil.getEmbedWaitingTime() > 0) {
                    leaveAsMissedConversation(chat.chid)
                } else {
                    startNewConversation(chat, message.element, false)
                }
            }
        }
    }

    fun showChatConsentOrStart(chat: SalesIQChat?, mode: Int) {
        val gdprConsent = SalesIQKt.getPreferences()?.getBoolean("chat_gdpr_consent", false)
        val shouldShowConsent = mode == 1 && gdprConsent == false

        if (shouldShowConsent) {
            val dialog = getActivity()?.let { AlertDialogHelper.createBuilder(it) }
            val dialogView = getActivity()?.layoutInflater?.inflate(R.layout.siq_dialog_textview, null)
            dialog?.setView(dialogView)
            dialog?.setTitle(getString(R.string.livechat_gdpr_chatconsent_title))
            val dialogText = dialogView?.findViewById<TextView>(R.id.siq_dialog_textview)
            dialogText?.movementMethod = LinkMovementMethod.getInstance()
            val consentMessage = getString(R.string.livechat_gdpr_chatconsent)
            val learnMoreText = getString(R.string.livechat_gdpr_learnmore)
            val privacyPolicyUrl = LiveChatUtil.getChatConsentPolicyUrl()

            // This variant always uses the bundled consent text; the span range follows the same
            // "length + 1" rule as above.
            if (TextUtils.isEmpty(privacyPolicyUrl)) {
                dialogText?.text = consentMessage
            } else {
                val spannableString = SpannableString("$consentMessage $learnMoreText")
                val learnMoreListener = LinkClickableSpan(privacyPolicyUrl)
                spannableString.setSpan(
                    learnMoreListener, consentMessage.length + 1, spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(ChatThemeUtil.getThemeColor(getActivity())), consentMessage.length + 1,
                    spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                dialogText?.text = spannableString
            }
            dialog?.setPositiveButton(
                R.string.livechat_gdpr_chatconsent_accept,
                StartConversationAcceptListener(this, chat)
            )
            dialog?.setNegativeButton(
                R.string.livechat_gdpr_chatconsent_decline,
                ConsentDeclineClickListener(this, chat)
            )
            val chatConsentDialog = dialog?.create()
            chatConsentDialog?.setOnShowListener(ConsentDialogShowListener(chatConsentDialog, this, 0))
            chatConsentDialog?.show()
        } else {
            // Consent is saved here even when mode is not 1.
            saveGdprConsent()
            continueChat(chat)
        }
    }

    fun transferToDepartment(department: Department) {
        // A null salesIQChat gets the same no-internet toast and returns.
        if (!SalesIQKt.isNetworkAvailable() || salesIQChat == null) {
            Toast.makeText(context, R.string.livechat_common_nointernet, Toast.LENGTH_SHORT).show()
            return
        }

        chatViewHolder.messageInput?.let { LiveChatUtil.hideKeyboard(it) }
        // The department fields are set before syncing so the stored conversation carries the new
        // department.
        salesIQChat?.deptid = department.id
        salesIQChat?.departmentName = department.name
        CursorUtility.syncConversation(salesIQChat)

        val now = ServerClock.currentTime()
        val message =
            Message.create(
                convID = salesIQChat!!.convID,
                visitorid = salesIQChat?.visitorid,
                chid = salesIQChat!!.chid,
                type = Message.Type.Text,
                status = Message.Status.Sending,
                serverTime = now,
                date = LiveChatUtil.getString(now),
                message = department.name,
                tid = now,
                nextTid = now,
                visitorId = LiveChatUtil.getAnnonID(),
                visitorName = LiveChatUtil.getVisitorName(),
            )
        // Inserted with Sending status; the sender gets message.id to link its result to this row.
        chatViewModel.insertMessage(message)

        val sender = MessageSender(salesIQChat, LiveChatUtil.getAVUID(), department.name, message.id)
        // The listener is set before start so no callback is missed.
        sender.listener = this
        sender.start()
    }

    fun updateOfflineMessageVisibility() {
        val conversationEnabled = LiveChatUtil.isConversationEnabled()
        val closedStatuses =
            if (conversationEnabled) {
                // Status 4 counts as closed only when conversations are enabled.
                listOf(2, 7, 4)
            } else {
                listOf(2, 7)
            }

        val showQueue =
            (salesIQChat == null || salesIQChat?.status !in closedStatuses) &&
                !LiveChatUtil.getEmbedStatus() && ChatStateFlags.isQueueDelayGatePassed

        if (showQueue) {
            // When the queue layout can show, it replaces the offline message.
            if (salesIQChat?.canShowQueueLayout() == true) {
                chatViewHolder.offlineMessageView.visibility = View.GONE
                return
            }
            chatViewHolder.offlineMessageView.visibility = View.VISIBLE
            val activity = context
            // Without a context the text is cleared rather than left stale.
            chatViewHolder.offlineMessageView.text = if (activity != null) LiveChatUtil.getOfflineMessage(activity) else null
        } else {
            chatViewHolder.offlineMessageView.visibility = View.GONE
        }
    }
}

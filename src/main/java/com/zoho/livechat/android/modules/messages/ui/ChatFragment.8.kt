package com.zoho.livechat.android.modules.messages.ui

import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import chatcore.ChatPreferences
import chatcore.ServerClock
import chatlisteners.ChatInputListener
import chatlisteners.ChatItemClickListener
import chatlisteners.MessageActionListener
import chatlisteners.MessageRetryListener
import chatlisteners.MessageSendListener
import chatlisteners.VisitorInfoListener
import chatsender.MessageSender
import chatviews.BottomSheetBinder
import chatviews.ChatMessageItemViewHolder
import chatviews.ChatViewController
import chatvisitor.VisitorInfoFetcher
import com.garlazo.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.ui.ConversationsUtil
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.launch

class ChatFragment : BaseFragment(), View.OnClickListener, TextWatcher, MessageActionListener, MessageRetryListener,
    View.OnTouchListener, ChatInputListener, VisitorInfoListener, MessageSendListener, ChatItemClickListener {
    lateinit var chatViewHolder: ChatMessageItemViewHolder
    var layoutManager: LinearLayoutManager? = null
    var theme = 0
    var salesIQChat: SalesIQChat? = null
    var actionBar: ActionBar? = null
    var handler: TypingHandler? = null
    var refreshHandler: RefreshHandler? = null
    var chatViewController: ChatViewController? = null
    var bottomSheetBinder: BottomSheetBinder? = null
    var chatQueueActive = false
    var firstMessageSent = false
    var connectedToBannerVisible = false
    val resultLauncher: ActivityResultLauncher<String>

    /**
     * Status 3 and 4 share one branch. The input row is hidden only after the first message has
     * been sent, so an untouched chat keeps its input.
     */
    fun handleBottomView() {
        if (salesIQChat != null && (salesIQChat?.status == 4 || salesIQChat?.status == 3)) {
            if (firstMessageSent) {
                chatViewHolder.inputLayout.visibility = View.GONE
                chatViewHolder.notice.visibility = View.GONE
                chatViewHolder.msgEditText.removeTextChangedListener(this)
                LiveChatUtil.hideKeyboard(chatViewHolder.inputLayout)
            }
            // Reopen needs three things: the feature is enabled, no multiple-chat restriction
            // applies, and a message has been sent. Otherwise the reopen layout stays hidden.
            if (LiveChatUtil.isReopenEnabled() && !LiveChatUtil.checkMultipleChatRestriction() && firstMessageSent) {
                chatViewHolder.reopenLayout.visibility = View.VISIBLE
                chatViewHolder.reopenButton.setOnClickListener(this)
            } else {
                chatViewHolder.reopenLayout.visibility = View.GONE
            }
        } else {
            chatViewHolder.reopenLayout.visibility = View.GONE
            if (!chatQueueActive) {
                chatViewHolder.inputLayout.visibility = View.VISIBLE
                chatViewHolder.notice.visibility = View.GONE
                chatViewHolder.sendButton.visibility = View.VISIBLE
            }
            // The draft is saved before the field is cleared, so the wait hint does not lose what
            // the visitor typed. A pending bot action wins over an input card.
            if (isInputDisabled()) {
                LiveChatUtil.hideKeyboard(chatViewHolder.inputLayout)
                chatViewHolder.sendButton.alpha = 0.38f
                chatViewHolder.msgEditText.removeTextChangedListener(this)
                chatViewHolder.msgEditText.isEnabled = false
                updateSendButtons(true)
                chatViewModel.getLastOperatorMessage {
                    if ("pending".equals(it?.meta?.action, true)) {
                        saveDraft()
                        chatViewHolder.msgEditText.setText("")
                        chatViewHolder.msgEditText.setHint(R.string.livechat_bot_action_pending_wait)
                    } else if (it?.meta?.inputCard?.type != null) {
                        saveDraft()
                        chatViewHolder.msgEditText.setText("")
                        val param = chatViewHolder.msgEditText
                        val livechat_bot_input_hint: Int = R.string.livechat_bot_input_hint
                        param.setHint(livechat_bot_input_hint)
                    }
                    updateAttachmentButton()
                }
            } else {
                // Even when input is not disabled, a waiting chat with a bot id keeps the field
                // locked and the send button dimmed.
                if (ConversationsUtil.waitingChatDetails?.botId == null) {
                    chatViewHolder.sendButton.alpha = 1.0f
                    chatViewHolder.msgEditText.isEnabled = true
                } else {
                    chatViewHolder.msgEditText?.isEnabled = false
                    chatViewHolder.sendButton?.alpha = (.38f)
                }
                // The watcher is added back here because the other branches remove it.
                chatViewHolder.msgEditText.addTextChangedListener(this)
                if (salesIQChat != null && salesIQChat?.status != 4) {
                    // The draft is restored only when a chat exists and its draft is non-empty.
                    if (salesIQChat?.draft != null && salesIQChat?.draft?.isNotEmpty() == true) {
                        setTextAndMoveCursor(
                            chatViewHolder.msgEditText,
                            salesIQChat?.draft
                        )
                    }
                }
                chatViewHolder.msgEditText.setHint(R.string.livechat_message_input_hint)
                updateSendButtons(false)
            }
            updateAttachmentButton()
        }
        // The advertise badge shows when there is no chat yet, or when the chat's status is
        // neither 3 nor 4.
        if (salesIQChat != null && salesIQChat?.status != 4 && salesIQChat?.status != 3 && LiveChatUtil.canShowAdvertiseBadge()) {
            chatViewHolder.advertiseBadge.visibility = View.VISIBLE
            chatViewHolder.advertiseClose.setOnClickListener(this)
            chatViewHolder.messagesList?.g0(0)
        } else if (salesIQChat == null && LiveChatUtil.canShowAdvertiseBadge()) {
            chatViewHolder.advertiseBadge.visibility = View.VISIBLE
            chatViewHolder.advertiseClose.setOnClickListener(this)
            chatViewHolder.messagesList?.g0(0)
        } else {
            chatViewHolder.advertiseBadge.visibility = View.GONE
        }
    }

    fun applyChatSession() {
        val savedFlag = ChatPreferences.savedFlag
        // Without a chat yet, the temporary chat id is used
        val currentChid = if (salesIQChat != null) salesIQChat?.chid else "temp_chid"
        ChatPreferences.savedFlag = savedFlag
        ChatPreferences.chid = currentChid
        handleBottomView()
        updateQueueLayout()
        updateAttachmentButton()
        updateSubtitle()
        refreshViews()
        handleConnectedToBannerVisibility(null, false)
    }

    override fun sendTextMessage(text: String, isBot: Boolean) {
        if (ChatPreferences.isChatActive()) {
            chatViewHolder.msgEditText?.let { LiveChatUtil.hideKeyboard(it) }
            // The cuid comes from the server clock, not the device clock.
            val cuid = ServerClock.now()
            val message = MessagesUtil.createMessage(
                salesIQChat,
                text,
                cuid,
                LiveChatUtil.getAnnonID(),
                LiveChatUtil.getVisitorName(),
                "",
                Message.Type.Text,
                Message.Status.Sending
            )
            // The message is added to the view model before sending, so it shows right away with
            // status Sending.
            message?.let { chatViewModel.addMessage(it) }
            val prefs = ChatPreferences.preferences()
            val proactiveChid = prefs?.getString("proactive_chid", null)
            var chat: SalesIQChat? = null
            // Chat lookup order: the proactive chat, only while a proactive form context is
            // running; then "temp_chid"; then "trigger_temp_chid". The chat can still be null
            // here, and it is passed on as is.
            if (proactiveChid != null && LiveChatUtil.isProActiveFormContextStarted()) {
                chat = LiveChatUtil.getChat(proactiveChid)
            }
            if (chat == null) {
                chat = LiveChatUtil.getChat("temp_chid")
            }
            if (chat == null) {
                chat = LiveChatUtil.getChat("trigger_temp_chid")
            }
            // No sender is created when the message or its id is null.
            val messageSender = message?.id?.let {
                MessageSender(
                    chat,
                    LiveChatUtil.getAVUID(),
                    isBot.toString(),
                    it
                )
            }
            // The listener is set before start(), so send callbacks reach this fragment.
            messageSender?.listener = this
            messageSender?.start()
        } else {
            Toast.makeText(context, R.string.livechat_common_nointernet, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This handler runs on the main looper, so views are changed on the UI thread. Any message it
     * gets triggers a bottom-view refresh.
     */
    inner class RefreshHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            handleBottomView()
        }
    }

    /**
     * Once the banner is shown, later calls only update its text. If neither the argument nor the
     * chat has a name, the banner stays hidden and the flag stays false, so a later first message
     * can try again.
     */
    fun handleConnectedToBannerVisibility(attenderName: String?, isFirstMessage: Boolean) {
        if (connectedToBannerVisible) {
            val name = attenderName ?: salesIQChat?.attenderName
            if (name != null) chatViewHolder.setBannerText(name) else Unit
        } else if (isFirstMessage) {
            lifecycleScope.launch {
                val name = attenderName ?: salesIQChat?.attenderName
                if (name != null) {
                    chatViewHolder.setBannerText(name)
                    chatViewHolder.bannerView.visibility = View.VISIBLE
                    connectedToBannerVisible = true
                }
            }
        } else {
            chatViewHolder.bannerView.visibility = View.GONE
        }
    }

    override fun fetchVisitorInfo() {
        VisitorInfoFetcher(salesIQChat?.visitorid, true).start()
    }

    var lastUpdateTime: Long = 0
    var unreadCount = 0

    var handOffAvailable = false
    var handOffText: String? = null
    var handOffAcknowledgement: String? = null
    fun updateHandOffOptions(msgs: List<Message>) {
        // The flag is reset on every call. The text and acknowledgement keep their old values when
        // the new message has no configuration.
        handOffAvailable = false
        if (salesIQChat?.status == 2 && salesIQChat?.isBotAttender == true) {
            // The first list element is taken as the latest message. A typing entry never offers
            // hand-off.
            val lastMessage = msgs.firstOrNull()
            if (lastMessage != null && lastMessage.isTyping == null && lastMessage.isBot && lastMessage.meta != null && lastMessage.meta?.canHandOff == true) {
                handOffAvailable = true
                val postMetaData = lastMessage.meta?.handOffConfiguration
                if (postMetaData != null) {
                    handOffText = postMetaData.text
                    handOffAcknowledgement = postMetaData.acknowledgement
                }
            }
        }
        // The hand-off bar shows only while the chat is inactive.
        if (!ChatPreferences.isChatActive()) {
            chatViewHolder.handOffBar.visibility = View.VISIBLE
        } else {
            chatViewHolder.handOffBar.visibility = View.GONE
        }
        if (handOffAvailable && ChatPreferences.isChatActive()) {
            chatViewHolder.handOffLayout.visibility = View.VISIBLE
            if (!handOffText.isNullOrEmpty()) chatViewHolder.handOffTextView.text = handOffText
            if (!handOffAcknowledgement.isNullOrEmpty()) {
                chatViewHolder.handOffAckView.text = handOffAcknowledgement
            }
            chatViewHolder.handOffButton.setOnClickListener(this)
        } else {
            chatViewHolder.handOffLayout.visibility = View.GONE
        }
    }

    override fun onRetry(chatId: String, messageId: String) {
        chatViewModel.retrySendingMessage(
            chatId,
            messageId
        ) {
            // A true result from the retry opens the file size limit dialog.
            if (it) {
                showFileSizeLimitDialog(null)
            }
        }
    }
}

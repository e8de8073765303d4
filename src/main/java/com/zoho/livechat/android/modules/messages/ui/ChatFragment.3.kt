package com.zoho.livechat.android.modules.messages.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.garlazo.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zoho.livechat.android.ViewBotCardImageActivity
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.utils.ChatThemeUtil
import com.zoho.livechat.android.utils.ChatUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import tasks.MessageSender
import helpers.ChatPreferences
import helpers.ServerClock
import views.ChatViewHolder
import views.QueueCountDownTimer
import listeners.ChatActionListener
import listeners.ChatEventListener
import listeners.ChatInputListener
import listeners.ChatListener
import listeners.ChatMenuListener
import listeners.ChatStateListener
import formatting.TextFormatter
import java.io.File
import java.text.DecimalFormat

class ChatFragment : BaseFragment(), View.OnClickListener, TextWatcher,
    ChatListener, ChatActionListener, View.OnTouchListener, ChatEventListener,
    ChatStateListener, ChatInputListener, ChatMenuListener {
    var timerStartTime: Long = 0L
    var timerSeconds: Int = 0
    var dialog: androidx.appcompat.app.AlertDialog? = null

    // view binding for different views
    lateinit var chatViewHolder: ChatViewHolder

    // chat details for a perticular chat
    var salesIQChat: SalesIQChat? = null
    val gson: Gson by lazy { Gson() }
    var currentPosition: Int = 0
// handler that refreshes the chat state on the main thread
    inner class RefreshHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            updateChatState()
        }
    }
    // for showing queue position
    var queueCountDownTimer: QueueCountDownTimer? = null

    fun updateQueueLayout() {
        val chat = salesIQChat
        if (chat != null && chat.canShowQueueLayout()) {
            chatViewHolder.queueLayout.visibility = View.VISIBLE
            val decimalFormat = DecimalFormat("00")
            // Two-digit padding: position 3 shows "03", 12 stays "12".
            val positionText = LiveChatUtil.getLong(salesIQChat?.queuePosition).let { decimalFormat.format(it) }
            chatViewHolder.queuePositionTextView.text = positionText
            // The countdown runs only when start, end and position are all positive; otherwise the
            // layout is hidden and a running timer is cancelled so it stops updating.
            if (chat.queueStartTime > 0 && chat.queueEndTime > 0 && chat.queuePosition > 0) {
                // Seconds left is position times queueEndTime, multiplied as Long so it cannot
                // overflow Int; position 3 with queueEndTime 20 gives 60.
                val secondsLeft = LiveChatUtil.getInteger(chat.queuePosition.toLong() * chat.queueEndTime).toInt()
                startCountdown(secondsLeft, chat.queueStartTime)
            } else {
                chatViewHolder.queueLayout.visibility = View.GONE
                queueCountDownTimer?.cancel()
            }
        } else {
            chatViewHolder.queueLayout.visibility = View.GONE
            queueCountDownTimer?.cancel()
        }
        // The options menu is rebuilt to reflect the queue change.
        activity?.invalidateOptionsMenu()
    }
// For viewing or opening files
    override fun openFile(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // On API 24 and above the read grant flag lets the viewing app open the URI; older
        // versions pass a plain file URI.
        val uri: Uri? = if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity?.let { FileProvider.getUriForFile(it, "${activity?.packageName}.siqfileprovider", file) }
        } else {
            Uri.fromFile(file)
        }
        var extension = MimeTypeMap.getFileExtensionFromUrl(file.name)
        extension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        extension = when {
            extension == null -> {
                "*/*"
            }
            extension.startsWith("text/") -> {
                "text/*"
            }
            else -> {
                extension
            }
        }
        intent.setDataAndType(uri, extension)
        // With no app for this type, a toast is shown instead of a crash.
        try {
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.livechat_messages_attachment_notopen, Toast.LENGTH_SHORT).show()
        }
    }
// Resets the timer values and clears the timer text
    fun clearInput() {
        timerStartTime = 0L
        timerSeconds = 0
        chatViewHolder.timerTextView.text = ""
    }
// For opening an imageviewer fragment orn the current view
    override fun openImageViewer(imageView: ImageView, message: Message) {
        try {
            LiveChatUtil.hideKeyboard(chatViewHolder.messageEditText)

            val fragment = ImageViewerFragment()
            val bundle = Bundle()
            bundle.putString("chat_id", salesIQChat?.chid)
            bundle.putString("message_id", message.id)
            bundle.putLong("time", message.serverTime)
            // A sender starting with "$" is shown with the localized "you" label.
            if (message.sender?.startsWith("$") == true && context != null) {
                context?.resources?.getString(R.string.livechat_messages_you)?.let { bundle.putString("display_name", it) }
            } else {
                bundle.putString("display_name", TextFormatter.getInstance().format(LiveChatUtil.unescapeHtml(message.displayName), null).toString())
            }
            message.attachment?.fileName?.let { bundle.putString("file_name", it) }
            fragment.arguments = bundle
            if (activity != null) {
                val transaction = activity?.supportFragmentManager?.let { it.beginTransaction() }
                if (transaction != null) {
                    transaction.setReorderingAllowed(true)
                    transaction.add(R.id.siq_articles_framelayout, fragment, ImageViewerFragment::class.java.name)
                    transaction.addToBackStack(ImageViewerFragment::class.java.name)
                    transaction.g()
                }
            }
        } catch (e: Exception) {
            LiveChatUtil.log(e)
        }
    }
// Resets the input views to their default position and size
    fun resetViewPosition() {
        updateSendButtons(false)
        chatViewHolder.swipeView.x = 0f
        chatViewHolder.swipeView.alpha = 1.0f
        chatViewHolder.recordingLayout.visibility = View.GONE
        chatViewHolder.inputLayout.visibility = View.VISIBLE
        // A zero duration makes the scale reset immediate.
        chatViewHolder.recordButton.animate().scaleX(1.0f).setDuration(0).start()
        chatViewHolder.recordButton.animate().scaleY(1.0f).setDuration(0).start()
    }
// Copies the text of a text or question message
    override fun copyMessage(message: Message) {
        // Only Text and Question messages are copied, and only while the fragment is attached.
        if (((message.messageType == Message.Type.Text) || (message.messageType == Message.Type.Question)) && activity != null) {
            LiveChatUtil.copyText(message.message)
        }
    }
// Saves the typed text as the chat draft
    fun saveDraft() {
        // No draft is saved while the chat's status is 4 or GDPR consent is still required.
        if (salesIQChat != null && salesIQChat?.status != 4 && !LiveChatUtil.requireChatGDPRConsent()) {
            val message = chatViewHolder.messageEditText.text.toString()
            // Spaces and control characters are trimmed only for the emptiness check; the
            // untrimmed text is saved. Blank input leaves any earlier draft untouched.
            val value = message.trim { it <= ' ' }
            if (value.isNotEmpty()) {
                salesIQChat?.draft = message
                CursorUtility.syncConversation(salesIQChat)
            }
        }
    }
// Sends a text message and stores it as a visitor detail when a form field asks for one
    fun sendMessage(message: String?, updateLocally: Boolean, time: Long?) {
        // One timestamp is shared by the local message and the sender, so both carry the same
        // time.
        val sentTime = time ?: ServerClock.now()
        // The message is shown with Sending status before the network send starts.
        if (updateLocally) {
            val messageObject = MessagesUtil.createMessage(salesIQChat, message, sentTime, LiveChatUtil.getAnnonID(), LiveChatUtil.getVisitorName(), null, Message.Type.Text, Message.Status.Sending)
            messageObject?.let { message ->
                getChatViewModel().addMessage(message)
            }
        }
        // When the pre-chat form's current field asks for name, email or phone, matched
        // case-insensitively, the reply is also stored as that visitor detail.
        ChatUtils.preChatForm?.let { preChatForm ->
            preChatForm.config?.component?.let { component ->
                    if (component.name.equals("visitor_name", ignoreCase = true)) {
                        MobilistenUtil.SharedPreferences.getInstance().put(PreferenceKey.VisitorName, message)
                    } else if (component.name.equals("visitor_email", ignoreCase = true)) {
                        ZohoLiveChat.Visitor.setEmail(message)
                    } else if (component.name.equals("visitor_phone", ignoreCase = true)) {
                        ZohoLiveChat.Visitor.setPhone(message)
                    }
            }
        }
        // Update queue layout
        updateQueueLayout()
        // Send the message
        val messageSender = MessageSender(salesIQChat, LiveChatUtil.getAVUID(), message, sentTime.toString())
        // This fragment receives the sender's callbacks.
        messageSender.listener = this
        messageSender.start()
    }
// Sends a message of the given chat through the view model
    fun sendChatMessage(chat: SalesIQChat?, message: Message) {
        // Both chid and visitorid must be set; otherwise nothing is sent and no error is raised.
        if (chat?.chid == null || chat.visitorid == null) return

        getChatViewModel().sendMessage(
            chat.convID, chat.chid, chat.visitorid!!, message.message, message.messageType, message.id,
            message.attachment, message.extras, message.respondedMessage
        )
    }
// Opens bot image viewer
    override fun openBotCardImage(m: Message, pos: Int) {
        // Any exception, such as pos outside the card elements, is logged instead of thrown.
        runCatching {
            LiveChatUtil.hideKeyboard(chatViewHolder.messageEditText)

            val intent = Intent(context, ViewBotCardImageActivity::class.java)
            intent.putExtra("IMAGEDNAME", TextFormatter.getInstance().format(LiveChatUtil.unescapeHtml(m.displayName), null).toString())
            intent.putExtra("IMAGETIME", m.serverTime)
            intent.putExtra("IMAGEID", m.id)
            intent.putExtra("IMAGEURI", m.meta?.displayCard?.elements?.get(pos)?.image)
            intent.putExtra("position", pos)
            intent.putExtra("id", m.meta?.displayCard?.elements?.get(pos)?.id)
            startActivity(intent)
        }.onFailure {
            LiveChatUtil.log(it)
        }
    }
// Send a card message
    fun sendCardMessage(text: String?, respondedMessage: Message.RespondedMessage?) {
        // Handle card message sending logic
        text?.let {
            chatViewHolder.recyclerView?.g0(0) // Move the list to position 0
            val messageTime = ServerClock.now()

            // The responded message is stored as a JSON string under "card_data" and parsed back
            // as Meta; no responded message gives a null meta.
            val meta = respondedMessage?.let {
                val respondedMessageJson = JsonObject().apply {
                    addProperty("card_data", gson.toJson(respondedMessage))
                }
                gson.fromJson(respondedMessageJson, Message.Meta::class.java)
            }

            val messageObject = MessagesUtil.createMessage(salesIQChat, it, messageTime, LiveChatUtil.getAnnonID(), LiveChatUtil.getVisitorName())
                ?.copy(meta = meta, respondedMessage = respondedMessage)
            messageObject?.let { message ->
                getChatViewModel().addMessage(message)
            }
            // The chat's last message time matches the new card message.
            salesIQChat?.lastmsgtime = messageTime
            messageObject?.let { sendChatMessage(salesIQChat, it) }
        }
    }
// Updates the attachment button state
    fun updateAttachmentButton() {
        // With file sharing enabled the button is 50dp wide; when input is disabled it loses its
        // listener and ripple and the icon is dimmed to 0.38 alpha.
        if (LiveChatUtil.isFileSharingEnabled()) {
            chatViewHolder.attachmentButton.layoutParams.width = ChatPreferences.dpToPx(50f)
            val isEnabled = isInputEnabled()
            if (isEnabled) {
                chatViewHolder.attachmentButton.setOnClickListener(this)
                LiveChatUtil.applySelectableItemBackground(chatViewHolder.attachmentButton)
                chatViewHolder.attachmentIcon.alpha = 1.0f
            } else {
                chatViewHolder.attachmentButton.setOnClickListener(null)
                // A null listener does not reset clickability, so the button is made unclickable
                // explicitly.
                chatViewHolder.attachmentButton.isClickable = false
                chatViewHolder.attachmentButton.setBackgroundResource(0)
                chatViewHolder.attachmentIcon.alpha = 0.38f
            }
            context?.let {
                val attrRes = if (isEnabled) {
                    R.attr.siq_chat_input_attachment_iconcolor
                } else {
                    R.attr.siq_chat_input_attachment_disabled_icon_color
                }
                chatViewHolder.attachmentIcon.drawable.setColorFilter(
                    ChatThemeUtil.getAttributeColor(context, attrRes),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        } else {
            // Zero width hides the button while keeping it in the layout.
            chatViewHolder.attachmentButton.layoutParams.width = ChatPreferences.dpToPx(0f)
            chatViewHolder.attachmentButton.setOnClickListener(null)
            chatViewHolder.attachmentButton.isClickable = false
            chatViewHolder.attachmentButton.setBackgroundResource(0)
        }
    }
}

package com.zoho.livechat.android.modules.messages.ui

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.homepage.view.CopyClickListener
import com.garlazo.utils.ResultUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.livechat.android.ViewBotCardImageActivity
import com.zoho.livechat.android.comm.LiveChatAdapter
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.ui.ConversationsUtil
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.utils.ChatThemeUtil
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import scopes.ApplicationScope
import core.ChatPreferences
import core.ServerClock
import documents.CursorUtils
import documents.DocumentUri
import formatting.NameSanitizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ChatActionListener
import listeners.ChatEventListener
import listeners.ChatInputListener
import listeners.ChatListener
import listeners.ChatMenuListener
import listeners.ChatStateListener
import threads.AskQuestionThread
import threads.ProactiveQuestionThread
import viewholders.ChatViewHolder
import viewholders.FeedbackViewHolder
import viewholders.InputViewHolder
import viewholders.ReplyViewHolder

class ChatFragment : BaseFragment(), View.OnClickListener, TextWatcher, ChatListener, ChatActionListener,
    View.OnTouchListener, ChatEventListener, ChatStateListener, ChatInputListener, ChatMenuListener {
    private lateinit var chatViewHolder: ChatViewHolder
    private var layoutManager: LinearLayoutManager? = null
    private var messagesAdapter: MessagesAdapter? = null
    var salesIQChat: SalesIQChat? = null
    private var actionBar: ActionBar? = null
    private var typingHandler: TypingHandler? = null
    private var refreshHandler: RefreshHandler? = null
    private var inputViewHolder: InputViewHolder? = null
    private var replyViewHolder: ReplyViewHolder? = null
    private var feedbackViewHolder: FeedbackViewHolder? = null
    private val scrollListener = MessagesScrollListener()
    private var attachmentUri: Uri? = null
    private lateinit var activityResultLauncher: ActivityResultLauncher<String>
    private var retryCount = 0
    private var convId: String? = null
    private var chatJob: Job? = null

    /**
     * Any message posted to this handler, whatever its contents, refreshes the chat state on the
     * main thread.
     */
    inner class RefreshHandler: Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            updateChatState()
        }
    }

    private suspend fun initializeRecyclerView(convID: String?, chid: String?) {
        activity
        // reverseLayout is true, so adapter position 0 is drawn at the bottom and the list grows
        // upward from the input.
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true)
        messagesAdapter = MessagesAdapter(emptyList(), salesIQChat, this).apply {
            itemClickListener = this@ChatFragment
        }
        chatViewHolder.recyclerView.layoutManager = layoutManager
        chatViewHolder.recyclerView.adapter = messagesAdapter
        chatViewHolder.recyclerView.addOnScrollListener(scrollListener)
        // The server read only starts for a chat with a non-empty convID and num above 0. It is
        // launched on another scope, so fetchMessages below does not wait for it.
        withContext(Dispatchers.IO) {
            salesIQChat?.let { chat ->
                if (!convID.isNullOrEmpty() && chat.num > 0) {
                    readMessageInServerIfPossible()
                }
            }
        }
        salesIQChat?.let {
            // Messages are fetched with the chat's own convID and chid, not the convID argument.
            chatViewModel.fetchMessages(it.convID, it.chid)
        }
    }

    override fun openBotCardImage(message: Message) {
        try {
            LiveChatUtil.hideKeyboard(chatViewHolder.inputEditText)
            val intent = Intent(context, ViewBotCardImageActivity::class.java)
            intent.putExtra(
                "IMAGEDNAME",
                NameSanitizer.getInstance().sanitize(LiveChatUtil.unescapeHtml(message.displayName), null).toString()
            )
            intent.putExtra("IMAGETIME", message.serverTime)
            intent.putExtra("IMAGEID", message.id)
            intent.putExtra("IMAGEURI", message.meta?.displayCard?.image)
            startActivity(intent)
        } catch(e: Throwable) {
            LiveChatUtil.log(e)
        }
    }

    private fun readMessageInServerIfPossible() {
        // This runs on the application scope, not the fragment's, so it can outlive the view. If
        // the fragment is detached before the results arrive, requireActivity below throws, and
        // the catch at the end only logs it.
        ApplicationScope.scope.launch {
            try {
                val unreadMessages = chatViewModel.getUnreadMessages(salesIQChat?.chid)
                if (salesIQChat?.convID?.let { it } != null && !unreadMessages.isNullOrEmpty()) {
                    val remainingUnreadMessages = arrayListOf<Message>()
                    val unreadUnsentMessages = arrayListOf<Message>()
                    // Messages with a non-empty id are sent; those without an id are treated as
                    // unsent and are only marked locally.
                    for (i in unreadMessages.indices) {
                        if (unreadMessages[i] != null && unreadMessages[i].id != null && !unreadMessages[i].id!!.isEmpty()) {
                            remainingUnreadMessages.add(unreadMessages[i])
                        } else if (unreadMessages[i] != null) {
                            unreadUnsentMessages.add(unreadMessages[i])
                        }
                    }
                    val messagesUpdateAdapter = arrayListOf<Message>()
                    if (remainingUnreadMessages.isNotEmpty()) {
                        for (i in remainingUnreadMessages.indices) {
                            // These objects are flagged as seen before the server call, so the
                            // list passed to readMessages already carries the flag.
                            remainingUnreadMessages[i].deliverySeen = true
                        }
                        val newUnreadUnsentMessages =
                            chatViewModel.readMessages(remainingUnreadMessages)
                        // An empty result means every sent message was read, so the unsent ones
                        // are marked seen locally. Otherwise only the messages the server handed
                        // back are refreshed in the adapter.
                        if (newUnreadUnsentMessages.isNullOrEmpty()) {
                            if (!unreadUnsentMessages.isNullOrEmpty()) {
                                for (i in unreadUnsentMessages.indices) {
                                    if (unreadUnsentMessages[i] != null) {
                                        unreadUnsentMessages[i].deliverySeen = true
                                        messagesUpdateAdapter.add(unreadUnsentMessages[i])
                                    }
                                }
                            }
                        } else {
                            for (i in newUnreadUnsentMessages.indices) {
                                if (newUnreadUnsentMessages[i] != null) {
                                    messagesUpdateAdapter.add(newUnreadUnsentMessages[i])
                                }
                            }
                        }
                    }
                    if (messagesUpdateAdapter.size > 0) {
                        requireActivity().runOnUiThread {
                            messagesAdapter?.updateMessages(messagesUpdateAdapter, false, false)
                        }
                    }
                } else {
                    chatViewModel.readAllPendingVisitorMessages(
                        salesIQChat?.chid,
                        salesIQChat?.convID
                    )
                }
            } catch (e: Throwable) {
                LiveChatUtil.log(e)
            }
        }
    }

    /**
     * Returns the size in bytes, or -1 when it cannot be found: with no context, for an unknown
     * document, or for a directory when the fallback query also has no row.
     */
    fun getDocumentSize(uri: Uri): Long {
        val androidContext: Context? = context
        val documentUri = if (androidContext != null) {
            DocumentUri(
                androidContext,
                uri
            )
        } else null

        // The document counts only if the provider knows its id
        var exists = false
        if (documentUri != null) {
            val contentResolver = documentUri.context.contentResolver
            var idCursor: Cursor? = null
            try {
                idCursor = contentResolver.query(documentUri.uri, arrayOf("document_id"), null, null, null)
                // A null cursor throws here and the catch leaves exists false, so a provider that
                // returns nothing counts as missing.
                exists = idCursor!!.count > 0
            } catch (e: Exception) {
                Log.w("DocumentFile", "Failed query: $e")
            } finally {
                CursorUtils.closeQuietly(idCursor)
            }
        }

        var size: Long
        if (documentUri != null && exists) {
            val contentResolver = documentUri.context.contentResolver
            var mimeType: String? = null
            var typeCursor: Cursor? = null
            try {
                typeCursor = contentResolver.query(documentUri.uri, arrayOf("mime_type"), null, null, null)
                // If this query fails or has no row, mimeType stays null, and the document is
                // treated as a file rather than a directory.
                if (typeCursor!!.moveToFirst() && !typeCursor.isNull(0)) {
                    mimeType = typeCursor.getString(0)
                }
            } catch (e: Exception) {
                Log.w("DocumentFile", "Failed query: $e")
            } finally {
                CursorUtils.closeQuietly(typeCursor)
            }
            // Directories have no size of their own
            if ("vnd.android.document/directory" != mimeType) {
                val sizeResolver = documentUri.context.contentResolver
                // A non-directory whose size query fails or yields null keeps 0 rather than -1, so
                // the fallback below is skipped and 0 is returned.
                size = 0L
                var sizeCursor: Cursor? = null
                try {
                    sizeCursor = sizeResolver.query(documentUri.uri, arrayOf("_size"), null, null, null)
                    if (sizeCursor!!.moveToFirst() && !sizeCursor.isNull(0)) {
                        size = sizeCursor.getLong(0)
                    }
                } catch (e: Exception) {
                    Log.w("DocumentFile", "Failed query: $e")
                } finally {
                    CursorUtils.closeQuietly(sizeCursor)
                }
            } else {
                size = -1L
            }
        } else {
            size = -1L
        }

        // Falls back to asking the activity's resolver for the size column
        if (size == -1L) {
            val contentResolver = activity?.contentResolver
            val projection = arrayOf("_size")
            var cursor: Cursor? = null
            if (contentResolver != null) {
                cursor = contentResolver.query(uri, projection, null, null, null)
            }
            if (cursor != null && cursor.moveToFirst()) {
                size = cursor.getLong(cursor.getColumnIndex("_size"))
            }
            cursor?.close()
        }
        return size
    }

    fun sendQuestion(displayText: String?, message: String, questionId: String) {
        val askQuestionThread = AskQuestionThread(message,
            salesIQChat?.visitorid, questionId, salesIQChat?.chid
        ) { _ ->
            activity?.runOnUiThread { updateChatState() }
        }
        askQuestionThread.start()
    }

    override fun showMessageFailureOptions(message: Message) {
        // The dialog is built only while an activity is attached. Without one, the sheet is
        // neither built nor shown.
        var bottomSheetDialog: BottomSheetDialog? = null
        if (activity != null) {
            bottomSheetDialog = BottomSheetDialog(requireActivity())
        }
        val sheetView = this.activity?.layoutInflater?.inflate(R.layout.siq_bottomsheet_message_faillure, null)
        val resendOption = sheetView?.findViewById<LinearLayout>(R.id.siq_resend_layout)
        val copyOption = sheetView?.findViewById<LinearLayout>(R.id.siq_copy_layout)
        val deleteOption = sheetView?.findViewById<LinearLayout>(R.id.siq_delete_layout)
        val resendImageView = sheetView?.findViewById<ImageView>(R.id.siq_resend_imageview)
        val copyImageView = sheetView?.findViewById<ImageView>(R.id.siq_copy_imageview)
        val deleteImageView = sheetView?.findViewById<ImageView>(R.id.siq_delete_imageview)
        // In the dark theme only the resend and copy icons are retinted; the delete icon is always
        // red.
        if (this.context != null) {
            if (ChatThemeUtil.getThemeName(this.context).equals(
                    "DARK",
                    ignoreCase = true
                )
            ) {
                resendImageView?.setColorFilter(
                    ChatThemeUtil.getColorAttribute(
                        resendImageView.context,
                        R.attr.siq_dropdown_downarrow_iconcolor
                    )
                )
                copyImageView?.setColorFilter(
                    ChatThemeUtil.getColorAttribute(
                        copyImageView.context,
                        R.attr.siq_dropdown_downarrow_iconcolor
                    )
                )
            }
        }
        if (deleteImageView != null) {
            deleteImageView.setColorFilter(Color.RED)
        }
        val resendTextView = sheetView?.findViewById<TextView>(R.id.siq_resend_textview)
        resendTextView?.typeface = ChatPreferences.typeface
        val copyTextView = sheetView?.findViewById<TextView>(R.id.siq_copy_textview)
        copyTextView?.typeface = ChatPreferences.typeface
        val deleteTextView = sheetView?.findViewById<TextView>(R.id.siq_delete_textview)
        deleteTextView?.typeface = ChatPreferences.typeface
        // For chat status 3 or 4 the resend row is hidden, but its click listener is still set
        // below.
        if (salesIQChat != null && (salesIQChat?.status == 4 || salesIQChat?.status == 3)) {
            if (resendOption != null) {
                resendOption.visibility = View.GONE
            }
        }
        // Only question and text messages can be copied and use ResendClickListener; every other
        // type gets RetryClickListener and no copy row.
        if (message.messageType == Message.Type.Question || message.messageType == Message.Type.Text) {
            if (copyOption != null) {
                copyOption.visibility = View.VISIBLE
            }
            resendOption?.setOnClickListener(ResendClickListener(resendOption, bottomSheetDialog, message, this))
            copyOption?.setOnClickListener(CopyClickListener(this, 3, message, bottomSheetDialog))
        } else {
            if (copyOption != null) {
                copyOption.visibility = View.GONE
            }
            resendOption?.setOnClickListener(RetryClickListener(resendOption, bottomSheetDialog, message, this))
        }
        deleteOption?.setOnClickListener(DeleteClickListener(this, message, bottomSheetDialog))
        if (sheetView != null && bottomSheetDialog != null) {
            bottomSheetDialog.setContentView(sheetView)
        }
        bottomSheetDialog?.show()
    }

    private fun startNewConversation(chat: SalesIQChat) {
        // convId is recorded only when a department id exists. Without one, no conversation starts
        // and a general failure toast is shown.
        if(chat.deptid != null) {
            convId = chat.convID
            chatViewModel.startNewConversation(
                chat.convID,
                chat.deptid!!,
                chat.status,
                chat.attenderEmail,
                chat.attenderid,
                chat.isBotAttender
            )
        } else {
            LiveChatUtil.log("Department Id is Null")
            val string = getString(R.string.mobilisten_general_failure_error)
            MobilistenUtil.showToast(1, string)
        }
    }

    private suspend fun waitForTriggerIfNeeded() {
        // If only one of the two waiting details is set, it is copied into the other, so both hold
        // the same chat before the jobs start.
        if (ConversationsUtil.waitingChatDetails != null || ConversationsUtil.previousWaitingChatDetails != null) {
            if (ConversationsUtil.waitingChatDetails == null) {
                ConversationsUtil.waitingChatDetails = ConversationsUtil.previousWaitingChatDetails
            } else if (ConversationsUtil.previousWaitingChatDetails == null) {
                ConversationsUtil.previousWaitingChatDetails = ConversationsUtil.waitingChatDetails
            }
            ApplicationScope.WaitingJobHolder.job = ResultUtils.getLifecycleScope(this).launch {
                ConversationsUtil.previousWaitingChatDetails = ConversationsUtil.waitingChatDetails
            }

            val job = ResultUtils.getLifecycleScope(this).launch {
                try {
                    withContext(Dispatchers.Main) {
                        updateChatState()
                    }
                } catch (e: Throwable) {
                    LiveChatUtil.log(e)
                }
            }

            chatJob = job

            // This handler also runs when the job is cancelled, and possibly off the main thread.
            // So both waiting details are cleared either way, and the state refresh is posted to
            // the UI thread.
            job.invokeOnCompletion {
                ConversationsUtil.waitingChatDetails = null
                ConversationsUtil.previousWaitingChatDetails = null
                activity?.runOnUiThread { updateChatState() }
            }

            // With no chat loaded yet, an empty list is shown instead of leaving stale messages.
            if(salesIQChat == null) {
                updateMessages(emptyList(), false)
            }
        } else {
            // Without waiting details, a triggered chat is loaded only when the arguments carry a
            // bot_id.
            val triggerId = arguments?.getString("bot_id")
            if(triggerId != null) {
                loadTriggeredChat()
            }
        }
    }

    private fun createMessage(
        salesIQChat: SalesIQChat?,
        text: String?,
        time: Long = ServerClock.getServerTime().toLong(),
        type: Message.Type = Message.Type.Text,
        status: Message.Status = Message.Status.Sending
    ): Message?{
        // Returns null when there is no chat, so no message is created.
        return  salesIQChat?.let { chat ->
            Message.create(
                chat.convID,
                chat.visitorid,
                chat.chid,
                type,
                status,
                time,
                LiveChatUtil.getString(time),
                text,
                time,
                time,
                LiveChatUtil.getAnnonID(),
                LiveChatUtil.getVisitorName()
            )
        }

    }

    companion object {
        fun scheduleProactiveQuestion(salesIQChat: SalesIQChat?) {
            // Nothing is scheduled for a missing chat or a chat without a department id.
            if(salesIQChat != null && salesIQChat.deptid != null) {
                // A missing preference is passed on as an empty string, and a missing preferences
                // object as null.
                val proactiveTime = ChatPreferences.getPreferences()?.getString(
                            "proactive_question_time", ""
                )
                ProactiveQuestionThread(salesIQChat.question, proactiveTime, salesIQChat.chid).let {
                    if(LiveChatAdapter.connectionStatus == LiveChatAdapter.Status.CONNECTED)
                        it.start()
                    else {
                        // Runs once the connection is back
                        ServerClock.connect()
                        ServerClock.pendingThread = it
                    }
                }
            }
        }
    }

}

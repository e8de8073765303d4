package com.zoho.livechat.android.modules.messages.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import chatview.ChatExpiryTimer
import chatview.ChatViewHolder
import clock.ServerClock
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.ui.ConversationsUtil
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.utils.ChatAPISubscribers
import com.zoho.livechat.android.utils.DepartmentUtil
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ChatActionListener
import listeners.ChatEventListener
import listeners.ChatInputListener
import listeners.ChatListener
import listeners.ChatMenuListener
import listeners.ChatStateListener

class ChatFragment : BaseFragment(), View.OnClickListener, TextWatcher, ChatListener,
    ChatActionListener, View.OnTouchListener, ChatEventListener,
    ChatStateListener, ChatInputListener, ChatMenuListener {

    lateinit var chatViewHolder: ChatViewHolder
    var messagesAdapter: MessagesAdapter? = null
    var toolbar: Toolbar? = null
    var layoutManager: LinearLayoutManager? = null
    var chatId: String? = null
    var convId: String? = null
    var salesIQChat: SalesIQChat? = null
    var refreshHandler: RefreshHandler? = null
    var chatExpiryTimer: ChatExpiryTimer? = null
    var hasPendingRefresh = false

    /**
     * Every message posted here triggers updateChatState on the main thread, whatever its
     * contents.
     */
    inner class RefreshHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            updateChatState()
        }
    }

    fun updateMessages(messages: List<Message>, compare: Boolean) {
        if (messagesAdapter != null) {
            // The adapter's chat is replaced only when it differs by chid and a current chat
            // exists.
            if (messagesAdapter?.chat == null || salesIQChat?.chid != messagesAdapter?.chat?.chid) {
                if (salesIQChat != null) {
                    messagesAdapter?.chat = salesIQChat
                }
            }

            val shouldScrollToTop = layoutManager?.findFirstCompletelyVisibleItemPosition() == 0
            val adapterMessages = messages.toMutableList<Message?>()
            // For these statuses no sync loaders are added. The bot placeholder shows only when a
            // current or previous waiting chat has a bot id.
            val shouldShowEmptyMessageLoader = when (salesIQChat?.status) {
                null, 1, 6, 5 -> ConversationsUtil.waitingChatDetails?.botId != null ||
                        ConversationsUtil.previousWaitingChatDetails?.botId != null

                else -> {
                    val showTopLoader =
                        if (getChatViewModel().syncedMessageData.value.isTopSyncCompleted == false) {
                            // Sequence 1 is treated as the earliest message, so a lowest
                            // sequenceId other than 1 means older messages remain. An empty list
                            // gives null here, which also shows the top loader.
                            messages.sortedWith(compareBy<Message> { it.sequenceId })
                                .firstOrNull()?.sequenceId != 1L
                        } else {
                            false
                        }
                    if (showTopLoader) {
                        // Null entries stand in for loaders, so the adapter must accept null
                        // items. The top loader goes at the end of the list and the bottom loader
                        // at index 0.
                        adapterMessages.add(null)
                    }
                    if (!getChatViewModel().syncedMessageData.value.isBottomSyncCompleted) {
                        adapterMessages.add(0, null)
                    }
                    false
                }
            }

            if (shouldShowEmptyMessageLoader) {
                val time = ServerClock.getCurrentTime()
                val botName = ConversationsUtil.waitingChatDetails?.botName
                // placeholder message from the waiting chat's bot
                adapterMessages.add(
                    0, Message(
                        null, null, "temp_chid", Message.Type.Text, Message.Status.Sending,
                        time.toString(), time.toString(), null, null, null, time, time,
                        ConversationsUtil.waitingChatDetails?.botId ?: "bot", botName, botName
                    ).copy(sender = "bot", isBot = true, isTyping = true)
                )
            }
            // Captured before the adapter changes so the position can be put back after the
            // update.
            val recyclerState =
                chatViewHolder.recyclerView.layoutManager?.onSaveInstanceState()
            if (compare) {
                messagesAdapter?.let {
                    val diffResult = DiffUtil.calculateDiff(
                        MessagesAdapter.MessagesDiffCallback(
                            it.messages,
                            adapterMessages
                        )
                    )
                    // The diff was computed against the old list, and the new list must be
                    // assigned before dispatching. The update callbacks make the adapter read the
                    // list it holds.
                    it.messages = adapterMessages.toList()
                    diffResult.dispatchUpdatesTo(
                        AdapterListUpdateCallback(it)
                    )
                }
            } else {
                messagesAdapter?.messages = adapterMessages.toList()
                messagesAdapter?.notifyDataSetChanged()
            }
            if (shouldScrollToTop) {
                chatViewHolder.recyclerView.layoutManager?.onRestoreInstanceState(recyclerState)
            }
            // The temp_chid chat never shows the empty state, even with no items.
            if ("temp_chid" != chatId && messagesAdapter?.itemCount == 0) {
                chatViewHolder.emptyStateView.visibility = View.VISIBLE
                chatViewHolder.messagesContainer.visibility = View.GONE
            } else {
                chatViewHolder.emptyStateView.visibility = View.GONE
                chatViewHolder.messagesContainer.visibility = View.VISIBLE
            }
        }
        // Runs even when no adapter is attached.
        updateChatState()
        updateHandOffOptions(messages)
    }

    fun consumeQuestionArgument(): String? {
        val question = arguments?.getString("question", null)
        if (question != null) {
            setTextAndMoveCursor(chatViewHolder.msgEditText, question)
        }
        return question
    }

    override fun onRequestLog() {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                // Logs are gathered and sent only while the chat status is 2.
                if (salesIQChat != null && salesIQChat?.status == 2) {
                    val logMessageList = mutableListOf<String>()
                    val logMessageBuilder = StringBuilder()
                    try {
                        // -d dumps the buffer and exits, and -t 4000 keeps only the last 4000
                        // lines.
                        val process = Runtime.getRuntime().exec("logcat -d -v time -t 4000")
                        val bufferedReader =
                            BufferedReader(InputStreamReader(process.inputStream), 8192)
                        var line: String?
                        while ((bufferedReader.readLine().also { line = it }) != null) {
                            logMessageBuilder.append("$line\n")
                            // Chunks close only at a line boundary, so one can pass 500
                            // characters. For example, 480 buffered characters plus a 60-character
                            // line give a 540-character chunk.
                            if (logMessageBuilder.length >= 500) {
                                logMessageList.add(logMessageBuilder.toString())
                                logMessageBuilder.clear()
                            }
                        }
                    } catch (e: Exception) {
                        LiveChatUtil.log(e)
                    }
                    // The remainder is added even when empty or after a read failure, so sendLogs
                    // always gets at least one entry.
                    logMessageList.add(logMessageBuilder.toString())
                    // The read runs on IO, but sendLogs is called on the main thread.
                    withContext(Dispatchers.Main.immediate) {
                        with(this@ChatFragment) {
                            sendLogs(this, logMessageList)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }
    }

    suspend fun loadTriggeredChat() {
        // Only the lookup runs on IO. The adapter and view model updates below run back on the
        // caller's context.
        withContext(Dispatchers.IO) {
            salesIQChat = LiveChatUtil.getChat("trigger_temp_chid")
        }
        if (salesIQChat != null) {
            messagesAdapter?.chat = salesIQChat
            convId = salesIQChat?.convID
            chatId = salesIQChat?.chid
            getChatViewModel().loadMessages(null, "trigger_temp_chid")
            doOnResume()
        }
    }

    override fun openChat(chatId: String) {
        // Lookup falls back from the given id to temp_chid, then to trigger_temp_chid. If all
        // three are missing, nothing happens.
        salesIQChat = LiveChatUtil.getChat(chatId)
        if (salesIQChat == null) {
            salesIQChat = LiveChatUtil.getChat("temp_chid")
        }
        if (salesIQChat == null) {
            salesIQChat = LiveChatUtil.getChat("trigger_temp_chid")
        }
        salesIQChat?.let { chat ->
            val d = DepartmentUtil.getDepartment(chat.deptid)

            // Status 7 is checked before department availability, so consent handling takes
            // precedence over the missed-conversation path.
            if (chat.status == 7) {
                showChatConsentOrStart(chat, LiveChatUtil.getChatConsentConfig())
            } else if (
                !d.isAvailable() &&
                LiveChatUtil.getEmbedWaitingTime() > 0
            ) {
                leaveAsMissedConversation(chat.chid)
            } else if (
                chat.chid == null ||
                chat.chid.equals("temp_chid", ignoreCase = true) ||
                chat.chid.equals("trigger_temp_chid", ignoreCase = true)
            ) {
                val mChatViewModel = getChatViewModel()
                startNewConversation(
                    chat,
                    mChatViewModel.getPendingMessage(chat.chid),
                    false
                )
            } else {
                scheduleProactiveQuestion(chat)
            }
        }
    }

    fun leaveAsMissedConversation(chID: String) {
        val chat = LiveChatUtil.getChat(chID)
        // Status 7 chats and chats without a department are not marked missed. Instead an
        // onInvalidOperation broadcast is sent and the current request is cleared.
        if (chat != null && chat.deptid != null && chat.status != 7) {
            chatViewHolder.msgEditText.setText("")
            val mChatViewModel = getChatViewModel()
            val chatId = chat.chid
            val convoId = chat.convID
            // deptid was checked as non-null in the condition above.
            val deptId = chat.deptid!!
            val question = chat.question
            val activityName = ZohoSalesIQ.ActivityTracker.getActivityName(activity)
            mChatViewModel.leaveAsMissedConversation(
                chatId,
                convoId, deptId, question, activityName
            )
        } else {
            val broadCastIntent =
                Intent("receivelivechat").putExtra(
                    "message",
                    "onInvalidOperation"
                )
            ZohoLiveChat.getApplicationManager()?.application?.let {
                LocalBroadcastManager.getInstance(it)
                    .sendBroadcast(broadCastIntent)
            }
            ChatAPISubscribers.currentRequest = null
        }
    }
}

package com.zoho.livechat.android.modules.messages.ui

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatui.BottomSheetBinder
import chatui.ChatViewHolder
import chatui.QueueCountDownTimer
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.WavAudioRecorder
import listeners.ChatActionListener
import listeners.ChatEventListener
import listeners.ChatInputListener
import listeners.ChatListener
import listeners.ChatMenuListener
import listeners.ChatStateListener
import threads.TypingStatusThread
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ChatFragment() :
    BaseFragment(), View.OnClickListener, TextWatcher, ChatListener, ChatActionListener, View.OnTouchListener, ChatEventListener, ChatStateListener, ChatInputListener, ChatMenuListener {

    private var chatId: String? = null

    private var convId: String? = null

    private var salesIQChat: SalesIQChat? = null

    private var chatJob: Job? = null

    private lateinit var chatViewHolder: ChatViewHolder

    private var layoutManager: LinearLayoutManager? = null

    private var isAnimating = false

    private var messagesAdapter: MessagesAdapter? = null


    private var actionBar: ActionBar? = null
    private var toolbar: Toolbar? = null

    private lateinit var timerHandler: TypingHandler

    private lateinit var refreshHandler: RefreshHandler

    private var bottomSheetBinder: BottomSheetBinder? = null

    private var chatInputBinder: QueueCountDownTimer? = null

    private var audioRecorder: WavAudioRecorder? = null


    private var hasPendingRefresh = false

    private var draftText: String = ""
    private var lastUpdateTime: Long = 0


    private var isRecording = false
    private var retryCount = 0
    private val maxRecordingTicks = Integer.MAX_VALUE
    private var fragmentHandler: RecordingTimerHandler? = null


    fun initChatView() {
        lifecycleScope.launch {
            // Throwing here happens inside the coroutine, not to the caller of initChatView.
            if (chatId == null) {
                throw Exception("Chat id is empty")
            }
            // The chat is read on the IO dispatcher only when it or its conversation id is
            // missing; convId is then taken from the loaded chat, and stays null if no chat is
            // found.
            if (convId == null || salesIQChat == null) {
                salesIQChat = withContext(Dispatchers.IO) {
                    LiveChatUtil.getChat(chatId)
                }
                if (salesIQChat != null) {
                    convId = salesIQChat?.convID
                }
            }
            // These run back on the main thread, after any load above has finished.
            initializeChatView()
            doOnResume()
        }
    }


    inner class MessagesScrollListener() : RecyclerView.OnScrollListener() {
        var itemCount = 0
        var firstVisiblePosition = 0
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            itemCount = layoutManager?.itemCount ?: 0
            layoutManager?.x()
            firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0

            // Sorted ascending by serverTime, so lastMessage is the one with the latest
            // serverTime.
            val messages =
                chatViewModel.messages.value
                    ?.sortedBy { it.serverTime }
            val lastMessage = messages?.last()


            // Once a sync has been requested, isAnimating blocks further requests unless top sync
            // is incomplete and the last message has a serverTime and a sequenceId that is missing
            // (read as -1) or above 1.
            if (chatViewModel.messageSyncData.value.moreDataAvailable
                && (salesIQChat?.visitorid != null || salesIQChat?.status == 7)
                && firstVisiblePosition == itemCount - 1
                && ((chatViewModel.syncedMessageData.value.isTopSyncCompleted == false
                        && lastMessage?.serverTime != null
                        && (lastMessage?.sequenceId ?: -1L).let { it == -1L || it > 1L })
                        || !isAnimating)
            ) {
                // chid can use !! because the visitorid/status check above is only true when
                // salesIQChat is non-null.
                chatViewModel.syncMessages(
                    salesIQChat?.convID,
                    salesIQChat?.visitorid,
                    salesIQChat!!.chid,
                    salesIQChat?.rchatid,
                    lastMessage?.serverTime,
                    salesIQChat?.status == 7,
                    !(isAnimating)
                )

                isAnimating = true

            }

        }

    }

    inner class RefreshHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            refreshChat()
        }
    }

    inner class TypingHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            if (salesIQChat == null) {
                // Polls every 3000 ms, and keeps polling until the chat is loaded.
                this.sendEmptyMessageDelayed(0, 3000)
                return
            }
            val text = chatViewHolder.messageInput.text.toString().trim { it <= ' ' }
            // A typing status is sent only when the trimmed text differs from the last one sent,
            // ignoring case.
            if (draftText.equals(text, true).not()) {
                TypingStatusThread(
                    salesIQChat?.visitorid, text, LiveChatUtil.getSID(), salesIQChat?.chid
                ).start()
                draftText = text
            }
            this.sendEmptyMessageDelayed(0, 3000)
        }
    }

    inner class RecordingTimerHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            if (retryCount <= maxRecordingTicks && isRecording) {
                // Formatting in UTC keeps the local zone offset out of an elapsed duration: 75430
                // ms shows as "1:15.430".
                val timeZone = TimeZone.getTimeZone("UTC")
                val sdf = SimpleDateFormat("m:ss.SS", Locale.getDefault()).apply {
                    this.timeZone = timeZone
                }

                val lastChronometerUpdate =
                    System.currentTimeMillis() - lastUpdateTime

                val time = sdf.format(Date(lastChronometerUpdate))
                chatViewHolder.recordTimerText.text = time
                retryCount++
                fragmentHandler?.sendEmptyMessageDelayed(0, 100)
            }
            if (retryCount >= maxRecordingTicks) {
                //Triggers when times up
                try {
                    // When the tick limit is reached, a synthetic ACTION_UP ends recording as if
                    // the button were released.
                    val motionEvent = MotionEvent.obtain(
                        SystemClock.uptimeMillis(), SystemClock
                            .uptimeMillis()
                            + 100, MotionEvent.ACTION_UP, 0.0f, 0.0f, 0
                    )

                    //Dispatch touch event to view
                    chatViewHolder.audioRecordButton.dispatchTouchEvent(motionEvent)
                } catch (e: Exception) {
                    LiveChatUtil.log(e)
                }
            }

        }
    }

}

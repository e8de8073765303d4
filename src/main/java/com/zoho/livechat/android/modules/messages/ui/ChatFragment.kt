package com.zoho.livechat.android.modules.messages.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import chatui.ChatExpiryTimer
import chatui.ChatInputBinder
import chatui.ChatViewHolder
import chatui.QueueCountDownTimer
import com.garlazo.R
import com.google.gson.Gson
import com.zoho.livechat.android.comm.LiveChatAdapter
import com.zoho.livechat.android.models.Department
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.utils.ChatThemeUtil
import com.zoho.livechat.android.utils.DepartmentUtil
import com.zoho.livechat.android.utils.LiveChatConfig
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.WavAudioRecorder
import connection.ConnectionManager
import java.io.FileInputStream
import java.io.InputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listeners.ChatActionListener
import listeners.ChatEventListener
import listeners.ChatInputListener
import listeners.ChatListener
import listeners.ChatMenuListener
import listeners.ChatStateListener
import tasks.AppConfigThread
import tasks.VisitorStatusThread

class ChatFragment : BaseFragment(), View.OnClickListener, TextWatcher, ChatListener,
    ChatActionListener, View.OnTouchListener, ChatEventListener,
    ChatStateListener, ChatInputListener, ChatMenuListener {

    private var layoutManager: LinearLayoutManager? = null
    private var messagesAdapter: MessagesAdapter? = null
    private var salesIQChat: SalesIQChat? = null
    var actionBar: androidx.appcompat.app.ActionBar? = null
    var actionMode: androidx.appcompat.app.AlertDialog? = null
    private var chatId: String? = null
    private var toolbar: Toolbar? = null
    private var lastUpdateTime = 0L
    private var lastMessageTime: Long? = null
    private var retryCount = 0
    private var fragmentHandler: RecordingTimerHandler? = null
    private var timerHandler: TypingHandler? = null
    private var refreshHandler: RefreshHandler? = null
    private var draftText: String = ""
    private var bottomSheetBinder: QueueCountDownTimer? = null
    private var chatInputBinder: ChatInputBinder? = null
    private var chatJob: Job? = null
    private var isConversation: Boolean = false
    private var chatExpiryTimer: ChatExpiryTimer? = null
    private var chatId2: String? = null
    private var audioRecorder: WavAudioRecorder? = null
    private var isRecording = false
    private var attachmentUri: Uri? = null
    private var hasPendingRefresh: Boolean = false
    private var isAnimating: Boolean = false
    private var unreadCount: Int = 0
    private var cancelThreshold = 0
    /**
     * 60 * 60 = 3600 ticks.
     */
    private val maxRecordingTicks = 60 * 60
    private var firstMessageSent: Boolean = true
    private val scrollListener: MessagesScrollListener = MessagesScrollListener();
    private var convId: String? = null
    private var handOffAvailable: Boolean = false
    private var handOffText: String? = null
    private var chatQueueActive: Boolean = false
    private lateinit var chatViewHolder: ChatViewHolder
    private var viewModel: ChatViewModel? = null

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {

            } else {
                LiveChatUtil.showPermissionDialog(context, R.string.siq_permission_record)
            }
        }
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
            } else {
                LiveChatUtil.showPermissionDialog(context, R.string.siq_permission_record)
            }
        }
    private val gson by lazy {
        Gson()
    }
    /**
     * Computed once on first access; if the fragment had no context then, this stays null.
     */
    private val slideUpAnimation: Animation? by lazy {
        context?.let { context ->
            AnimationUtils.loadAnimation(context, R.anim.siq_slide_up)
        }
    }
    private val slideDownAnimation: Animation? by lazy {
        context?.let { context ->
            AnimationUtils.loadAnimation(context, R.anim.siq_slide_down)
        }
    }

    /**
     * Intent handling runs in the lifecycle scope, so suspending work stops when the fragment is
     * destroyed.
     */
    private val mobilistenBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            lifecycleScope.launch {
                handleMobilistenIntent(intent)
            }
        }
    }
    /**
     * Bound to the main looper, so refreshChat always runs on the UI thread; the message contents
     * are ignored.
     */
    inner class RefreshHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            refreshChat()
        }
    }

    /**
     * Creates fresh handlers on every call, so earlier instances are replaced rather than reused.
     */
    private suspend fun initializeChatView() {
        fragmentHandler = RecordingTimerHandler()
        timerHandler = TypingHandler()
        refreshHandler = RefreshHandler()
        if (chatViewHolder.rootView != null) {
            // The plain theme background is shown only when the chat theme is not "DARK"; the
            // comparison ignores case.
            if (ChatThemeUtil.getTheme(chatViewHolder.rootView!!.context)
                    .equals("DARK", ignoreCase = true)
            ) {
                chatViewHolder.themeBackground.visibility = View.GONE
            } else {
                chatViewHolder.themeBackground.visibility = View.VISIBLE
            }
        }
        // No chat record yet: show the empty layout and start a new conversation, asking a
        // question only if one was passed in.
        if (salesIQChat == null) {
            chatViewHolder.conversationLayout.visibility = View.GONE
            chatViewHolder.emptyLayout.visibility = View.VISIBLE
            val question = loadQuestion()
            prepareNewConversation()
            // The app config is fetched only when the config is initialized but neither
            // conversations nor articles are enabled, and the status is neither 2 nor 7.
            if (salesIQChat?.status != 2 && salesIQChat?.status != 7 && LiveChatConfig.isInitialized && !LiveChatUtil.isConversationEnabled() && !LiveChatUtil.isArticlesEnabled()) {
                AppConfigThread(LiveChatUtil.getAppID()).start()
            }
            val ticketDepts = LiveChatConfig.ticketDepartments
            val faqDepts = LiveChatConfig.faqDepartments
            // No department lists, or only a single department to choose from
            val isSingleDepartment = if (faqDepts == null && ticketDepts == null) {
                true
            } else LiveChatUtil.hasOnlySingleDepartment(faqDepts) || LiveChatUtil.hasOnlySingleDepartment(
                ticketDepts
            )
            // A question must come both from loadQuestion and from the "question" argument before
            // a chat starts automatically.
            if (question != null && arguments?.getString("question", null) != null) {
                if (LiveChatUtil.requireChatGDPRConsent()) {
                    // Consent is asked first; the form is opened only when forms are enabled and
                    // more than one department is offered.
                    showChatConsentDialog(question, DialogInterface.OnClickListener { _, _ ->
                        if (LiveChatUtil.isFormEnabled() && !isSingleDepartment) {
                            openChatForm(question)
                        } else {
                            startConversation(question)
                        }
                    })
                } else if (LiveChatUtil.isFormEnabled() && !isSingleDepartment) {
                    openChatForm(question)
                } else {
                    startConversation(question)
                }

            }
        } else if (salesIQChat?.status != 1 && salesIQChat?.status != 5 && salesIQChat?.status != 6) {
            if (salesIQChat?.status == 7 && arguments?.getBoolean("join_proactive_chat", false) == true) {
                joinProactiveChat(
                    salesIQChat,
                    LiveChatUtil.getChatConsentConfig()
                )
            } else if (salesIQChat?.status == 2) {
                // The connection is opened before joining, so join does not run against a
                // disconnected adapter.
                if (LiveChatAdapter.status != LiveChatAdapter.Status.CONNECTED) {
                    ConnectionManager.connect()
                }
                if (salesIQChat?.chid != null && salesIQChat?.visitorid != null) {
                    getViewModel().join(salesIQChat!!.chid, salesIQChat!!.visitorid)
                }
            } else if (salesIQChat?.status == 4) {
                salesIQChat?.chid?.let {
                    getViewModel().deleteFeedbackCardsIfExpired(
                        it
                    )
                }
            }
        } else {
            if (salesIQChat != null && salesIQChat?.visitorid == null) {
                getViewModel().loadDraftIntoConversation()
            }
            // salesIQChat cannot be null here, because the null case is handled by the first
            // branch.
            val lastMesaage = getViewModel().getLastMessage(salesIQChat!!.chid)
            // The chat is (re)started when a visitor id exists, nothing was sent yet, or the last
            // message failed.
            if (salesIQChat?.visitorid != null || lastMesaage == null || lastMesaage.status === Message.Status.Failure) {
                if (arguments?.getString("question") != null) {
                    if (salesIQChat != null && salesIQChat?.chid != null) {
                        val questionMessage = createMessage(
                            salesIQChat,
                            requireArguments().getString("question"),
                            type = Message.Type.Question
                        )
                        initiateChat(salesIQChat, questionMessage, true)
                    }
                } else if (salesIQChat != null && salesIQChat?.visitorid == null) {
                    loadQuestion()
                }
            } else if (!LiveChatUtil.isFormContextStarted()) {
                val dept: Department = DepartmentUtil.getDepartmentEntity(salesIQChat?.deptid)
                // A waiting timer is used instead only when the department is unavailable and a
                // positive embed waiting time is set.
                if (dept.isAvailable() || LiveChatUtil.getEmbedWaitingTime() <= 0) {
                    // "temp_chid" and "trigger_temp_chid" mark a chat that has no server id yet;
                    // it is synced and started with its last message, but only once a department
                    // is known.
                    if ("temp_chid".equals(salesIQChat?.chid, ignoreCase = true) || "trigger_temp_chid".equals(
                            salesIQChat?.chid,
                            ignoreCase = true
                        )
                    ) {
                        if (salesIQChat?.deptid != null && ("temp_chid".equals(
                                salesIQChat?.chid,
                                ignoreCase = true
                            ) || "trigger_temp_chid".equals(salesIQChat?.chid, ignoreCase = true))
                        ) {
                            CursorUtility.syncConversation(salesIQChat)
                            initiateChat(salesIQChat, lastMesaage, false)
                        }
                    } else if (salesIQChat?.chid != null) {
                        // Connects only when no connection exists, so an open one is not replaced.
                        if (ConnectionManager.connection == null) {
                            connectChat(salesIQChat)
                        }
                    }
                } else {
                    startWaitingTimer(salesIQChat!!.chid)
                }
            }
        }
        if (salesIQChat != null) {
            LiveChatUtil.setCurrentChatPKID(salesIQChat?.pkid)
            LiveChatUtil.setCurrentChatID(salesIQChat?.chid)
        } else {
            // With no chat, the same placeholder id checked above marks the current chat.
            LiveChatUtil.setCurrentChatID("temp_chid")
        }
    }

    /**
     * Counts down only when time remains; any running expiry timer is cancelled first so just one
     * fires. For example, 90 seconds left gives a 90000 ms timer.
     */
    private fun startCountdownTimer(expiry: Long, createdTime: Int) {
        val lefInSeconds: Int =
                LiveChatUtil.getTimeRemaining(expiry, createdTime)
        if (lefInSeconds > 0) {
            chatExpiryTimer?.cancel()
            chatExpiryTimer =
                ChatExpiryTimer((LiveChatUtil.getTimeRemaining(expiry, createdTime) * 1000).toLong()).apply {
                    listeners.add(this@ChatFragment)
                }
            chatExpiryTimer?.start()
        }
    }

    private fun startChatExpiryTimer(expiry: Long, endTime: Long) {
        val createdTime = LiveChatUtil.getInteger(endTime).toLong()
        val lefInSeconds: Int =
                LiveChatUtil.getTimeRemaining(expiry, createdTime.toInt())
        // The previous queue timer is always cancelled, even when no new one is started.
        if (bottomSheetBinder != null) {
            bottomSheetBinder?.cancel()
        }
        if (lefInSeconds > 0) {
            bottomSheetBinder = QueueCountDownTimer(salesIQChat?.chid, (lefInSeconds * 1000).toLong()).apply {
                listeners.add(this@ChatFragment)
            }
            bottomSheetBinder?.start()
        } else if (salesIQChat != null && salesIQChat?.status != 2) {
            VisitorStatusThread(salesIQChat?.visitorid, true).start()
        }
    }

    private fun openUriStream(uri: Uri?): InputStream? {
        var `is`: InputStream? = null
        try {
            if (uri.toString().startsWith("content://")) {
                val thisActivity = activity
                if (thisActivity != null) {
                    val contentResolver = thisActivity.contentResolver
                    if (contentResolver != null) {
                        `is` = contentResolver.openInputStream(uri!!)
                    }
                }
            } else {
                `is` = FileInputStream(uri?.path)
            }
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }
        return `is`
    }

    private fun transferChat(department: Int) {
        // Runs in the fragment's lifecycle scope, so the transfer is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            transferChatAsync(department)
        }

    }
}

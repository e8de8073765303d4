/*
 * Drives one live-chat conversation screen. It loads the chat row named by the fragment arguments,
 * binds a reverse-layout RecyclerView to messages collected from an activity-scoped ChatViewModel,
 * and keeps the input row, queue banner, subtitle and options menu in step with the chat's numeric
 * status. Typed text goes through submitMessage or handleOutgoingMessage, which branch on that
 * status into starting, reopening, form-driven or plain sends. Each send adds a local Message to
 * the view model before a MessageSender thread or the view model delivers it, and GDPR consent
 * dialogs gate several of these paths. Main-looper handlers and countdown timers drive typing
 * status, the voice-recording clock, queue position and waiting expiry, and applyChatSession and
 * updateChatState are the shared refresh points. onCreateView must run first, because it creates
 * chatViewModel and chatViewHolder, which the other methods read.
 */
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
import android.database.Cursor
import android.graphics.Color
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.ActionBar
import com.garlazo.activities.homepage.view.CopyClickListener
import com.garlazo.utils.ResultUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.livechat.android.ViewBotCardImageActivity
import com.zoho.livechat.android.modules.conversations.ui.ConversationsUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import scopes.ApplicationScope
import documents.CursorUtils
import documents.DocumentUri
import formatting.NameSanitizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import threads.AskQuestionThread
import threads.ProactiveQuestionThread
import viewholders.FeedbackViewHolder
import viewholders.InputViewHolder
import viewholders.ReplyViewHolder
import android.content.ActivityNotFoundException
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.google.gson.JsonObject
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.utils.ChatUtils
import formatting.TextFormatter
import java.io.File
import java.text.DecimalFormat
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import com.zoho.livechat.android.modules.conversations.ui.fragments.PrechatFormFragment
import com.zoho.salesiqembed.ZohoSalesIQ
import common.ChatPreferences
import common.ServerClock
import dialogs.AlertDialogHelper
import messaging.MessageSender
import androidx.activity.PendingCapturedImage
import androidx.appcompat.app.AlertDialog
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.utils.ImageUtils
import dialogs.DialogUtil
import messaging.MessagesUseCase
import theming.ThemedContext
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
import com.zoho.livechat.android.constants.SalesIQConstants.Error.Codes
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.ui.adapters.DepartmentListAdapter
import com.zoho.livechat.android.config.DeviceConfig
import java.util.Locale
import com.zoho.livechat.android.utils.ChatStateFlags
import kotlin.jvm.internal.Ref
import chatlisteners.ChatItemClickListener
import chatlisteners.MessageActionListener
import chatlisteners.MessageRetryListener
import chatlisteners.MessageSendListener
import chatlisteners.VisitorInfoListener
import chatviews.ChatViewController
import chatvisitor.VisitorInfoFetcher
import java.util.ArrayList
import java.util.Hashtable
import java.util.UUID
import android.content.DialogInterface.OnShowListener
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatActivity
import com.zoho.livechat.android.ui.activities.ChatActivity
import common.MessageIdParser
import java.util.Timer
import java.util.TimerTask
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.home.OptionClickListener
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.ui.adapters.OptionsAdapter
import com.zoho.livechat.android.utils.ChatPauseUtil
import com.zoho.livechat.android.utils.CustomTypefaceSpan
import models.OptionItem
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Point
import android.media.AudioRecord
import android.media.MediaScannerConnection
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.zoho.livechat.android.utils.PermissionResolver
import com.zoho.livechat.android.utils.ResourceUtil
import listeners.AttachmentListener
import listeners.ChatMessageListener
import listeners.ChatStatusListener
import listeners.ChatTimerListener
import listeners.ConversationListener
import java.io.IOException
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs
import com.zoho.livechat.android.modules.common.ui.LauncherUtil
import com.zoho.livechat.android.utils.DepartmentsUtil
import com.zoho.livechat.android.utils.FormState
import dialogs.AlertDialogUtil
import listeners.ChatItemListener
import listeners.ChatViewListener
import time.TimeUtil
import viewholders.TimerViewHolder
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.zoho.livechat.android.utils.ChatAPISubscribers
import java.io.BufferedReader
import java.io.InputStreamReader
import android.provider.MediaStore
import android.text.Editable
import android.view.inputmethod.InputMethodManager
import com.zoho.livechat.android.utils.PermissionHelper
import dialogs.DialogOutsideTouchListener
import threads.TypingStatusThread
import java.util.Date
import java.util.TimeZone

/**
 * The fragment is its own callback for the many listener interfaces it implements. MessageSender
 * threads, countdown timers, the adapter, dialogs and the text watcher all report back to this
 * instance, so its fields are the one place that holds the current chat, recording and timer
 * state.
 */
class ChatFragment : BaseFragment(), View.OnClickListener, TextWatcher, ChatListener,
    ChatActionListener, View.OnTouchListener, ChatEventListener,
    ChatStateListener, ChatInputListener, ChatMenuListener, MessageActionListener, MessageRetryListener, VisitorInfoListener, MessageSendListener, ChatItemClickListener, ChatMessageListener, ChatTimerListener, ConversationListener, AttachmentListener, ChatStatusListener, ChatItemListener, ChatViewListener {

    /**
     * Built in initializeRecyclerView with reverseLayout set to true, so adapter position 0 is
     * drawn at the bottom. Code across the fragment treats the first element of the message list
     * as the latest message and scrolls to position 0 after a send.
     */
    internal var layoutManager: LinearLayoutManager? = null
    internal var messagesAdapter: MessagesAdapter? = null
    /**
     * The chat shown on this screen, loaded from storage by id. It stays null until a chat row
     * exists, and while it is null several methods use the id temp_chid instead. Many paths change
     * its fields and then call CursorUtility.syncConversation to store the change.
     */
    internal var salesIQChat: SalesIQChat? = null
    var actionBar: androidx.appcompat.app.ActionBar? = null
    var actionMode: androidx.appcompat.app.AlertDialog? = null
    /**
     * Chat id read from the chid argument in onCreateView. initChatView refuses to go on while it
     * is null, and updateMessages compares it with temp_chid to decide whether an empty adapter
     * shows the empty layout.
     */
    internal var chatId: String? = null
    internal var toolbar: Toolbar? = null
    /**
     * Wall-clock time at which the current recording started; RecordingTimerHandler subtracts it
     * from now to show the elapsed time.
     */
    private var lastUpdateTime = 0L
    private var lastMessageTime: Long? = null
    /**
     * Despite its name, this counts 100 ms recording ticks. It is reset on touch-down, incremented
     * by RecordingTimerHandler and capped by maxRecordingTicks, and it is read on release to drop
     * recordings shorter than 10 ticks.
     */
    private var retryCount = 0
    private var fragmentHandler: RecordingTimerHandler? = null
    private var timerHandler: TypingHandler? = null
    private var refreshHandler: RefreshHandler? = null
    /**
     * The last text reported as typing status by TypingHandler. While it is empty, onTextChanged
     * starts the typing loop; the send paths reset it so the next keystroke starts a fresh report.
     */
    private var draftText: String = ""
    /**
     * Waiting-time countdown started by startChatExpiryTimer. Each start cancels and replaces it,
     * and onPause cancels it.
     */
    internal var bottomSheetBinder: QueueCountDownTimer? = null
    internal var chatInputBinder: QueueCountDownTimer? = null
    internal var chatJob: Job? = null
    private var isConversation: Boolean = false
    /**
     * End-chat countdown created by startCountdownTimer for status 2 chats. It is cancelled before
     * being replaced and again in onPause.
     */
    internal var chatExpiryTimer: ChatExpiryTimer? = null
    private var chatId2: String? = null
    private var audioRecorder: WavAudioRecorder? = null
    private var isRecording = false
    /**
     * File URI of the voice recording in progress. It is set on touch-down and read on release to
     * find, rename and share the file.
     */
    private var attachmentUri: Uri? = null
    /**
     * True from touch-down until resetRecording. Slide-to-cancel acts only while it is set, and
     * release sends only when it was set.
     */
    private var hasPendingRefresh: Boolean = false
    /**
     * Set once the scroll listener has asked for a top sync. While it is true, the scroll
     * condition needs its other branch (top sync incomplete) before it asks again.
     */
    internal var isAnimating: Boolean = false
    /**
     * In the touch handler this holds the raw X of the touch-down point, which is the origin for
     * the slide-to-cancel distance.
     */
    private var unreadCount: Int = 0
    /**
     * A quarter of the real screen width in pixels, set on touch-down. Sliding that far cancels
     * the recording; a 1080 px wide screen gives 270.
     */
    private var cancelThreshold = 0
    /**
     * 3600 ticks of 100 ms each, so a recording is stopped after 360 seconds.
     */
    private val maxRecordingTicks = 60 * 60
    /**
     * Starts as true, and the send paths only ever set it to true. handleBottomView hides the
     * input row of a status 3 or 4 chat, and offers reopen, only while it is true.
     */
    private var firstMessageSent: Boolean = true
    private val scrollListener: MessagesScrollListener = MessagesScrollListener();
    /**
     * Conversation id taken from the convID argument or from the loaded chat. submitMessage and
     * startChatWithQuestion replace it with a new random UUID when no chat exists.
     */
    internal var convId: String? = null
    private var handOffAvailable: Boolean = false
    private var handOffText: String? = null
    /**
     * While true, handleBottomView leaves the input row's visibility alone in open chats.
     * onChatError clears it and refreshes the session.
     */
    internal var chatQueueActive: Boolean = false
    /**
     * Holds every view this fragment touches. It is assigned in onCreateView, so any method
     * reached before that throws on the uninitialised lateinit.
     */
    internal lateinit var chatViewHolder: ChatViewHolder
    private var viewModel: ChatViewModel? = null

    /**
     * Shared by the microphone request in onTouch and the camera request in takePicture. A denial
     * shows LiveChatUtil's permission dialog with the record-permission text.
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
    /**
     * Used by sendCardMessage to turn a responded message into JSON and read it back as
     * Message.Meta.
     */
    private val gson by lazy {
        Gson()
    }
    /**
     * Loaded on first access from the current context. A lazy delegate keeps its first result, so
     * a first read while the fragment is detached leaves this null for the fragment's lifetime.
     */
    internal val slideUpAnimation: Animation? by lazy {
        context?.let { context ->
            AnimationUtils.loadAnimation(context, R.anim.siq_slide_up)
        }
    }
    internal val slideDownAnimation: Animation? by lazy {
        context?.let { context ->
            AnimationUtils.loadAnimation(context, R.anim.siq_slide_down)
        }
    }

    /**
     * Registered for the receivelivechat action in onCreateView and removed in onDestroyView. Each
     * intent is handed to handleChatBroadcast inside lifecycleScope, so that work ends with the
     * fragment's lifecycle.
     */
    private val mobilistenBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            lifecycleScope.launch {
                handleChatBroadcast(intent)
            }
        }
    }
    /**
     * Bound to the main looper, so applyChatSession always runs on the UI thread; the message contents
     * are ignored.
     */
    inner class RefreshHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            applyChatSession()
        }
    }

    /**
     * Sets up the handlers and the theme, then branches on the loaded chat. With no chat it shows
     * the empty layout and may start a chat from the question argument. With a status other than
     * 1, 5 or 6 it rejoins the chat, starts a consent-gated conversation or prunes feedback cards.
     * Otherwise it resumes a pending question or a temp conversation. It ends by publishing the
     * current chat id and pk id through LiveChatUtil.
     */
    private suspend fun initializeChatView() {
        // The handlers are created before anything else because applyChatSession, reached below,
        // can post to refreshHandler through isInputDisabled, and onTextChanged uses timerHandler.
        fragmentHandler = RecordingTimerHandler()
        timerHandler = TypingHandler()
        refreshHandler = RefreshHandler()
        if (chatViewHolder.rootView != null) {
            // Only a theme named DARK, compared case-insensitively, hides the theme background;
            // any other theme name shows it.
            if (ChatThemeUtil.getTheme(chatViewHolder.rootView!!.context)
                    .equals("DARK", ignoreCase = true)
            ) {
                chatViewHolder.themeBackground.visibility = View.GONE
            } else {
                chatViewHolder.themeBackground.visibility = View.VISIBLE
            }
        }
        // No chat row exists yet, so the conversation list is hidden and the empty layout is shown
        // until a first message creates a chat.
        if (salesIQChat == null) {
            chatViewHolder.conversationLayout.visibility = View.GONE
            chatViewHolder.emptyLayout.visibility = View.VISIBLE
            // The question argument is copied into the edit box before the session refresh, so the
            // send-button state computed there already sees the text.
            val question = consumeQuestionArgument()
            applyChatSession()
            // salesIQChat is null on this path, so both status checks pass. The configuration
            // thread therefore runs only when the config is initialised and both conversations and
            // articles are disabled.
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
            // A question passed as an argument starts a chat at once. When consent is required,
            // the dialog's accept button does it; with forms enabled and several departments it
            // goes through sendFormQuestion; otherwise it goes through startChat.
            if (question != null && arguments?.getString("question", null) != null) {
                if (LiveChatUtil.requireChatGDPRConsent()) {
                    showChatConsentDialog(question, DialogInterface.OnClickListener { _, _ ->
                        if (LiveChatUtil.isFormEnabled() && !isSingleDepartment) {
                            sendFormQuestion(null, question)
                        } else {
                            startChat(salesIQChat, question, null)
                        }
                    })
                } else if (LiveChatUtil.isFormEnabled() && !isSingleDepartment) {
                    sendFormQuestion(null, question)
                } else {
                    startChat(salesIQChat, question, null)
                }

            }
        } else if (salesIQChat?.status != 1 && salesIQChat?.status != 5 && salesIQChat?.status != 6) {
            // A status 7 chat opened with join_proactive_chat set asks for consent when the
            // configuration needs it, and then starts the conversation.
            if (salesIQChat?.status == 7 && arguments?.getBoolean("join_proactive_chat", false) == true) {
                showChatConsentOrStart(
                    salesIQChat,
                    LiveChatUtil.getChatConsentConfig()
                )
            } else if (salesIQChat?.status == 2) {
                // A status 2 chat needs a live connection before it can join, so the connection is
                // opened first when the adapter is not connected.
                if (LiveChatAdapter.status != LiveChatAdapter.Status.CONNECTED) {
                    ConnectionManager.connect()
                }
                if (salesIQChat?.chid != null && salesIQChat?.visitorid != null) {
                    getChatViewModel().join(salesIQChat!!.chid, salesIQChat!!.visitorid)
                }
            } else if (salesIQChat?.status == 4) {
                // For status 4, the view model removes feedback cards whose time has passed.
                salesIQChat?.chid?.let {
                    getChatViewModel().deleteFeedbackCardsIfExpired(
                        it
                    )
                }
            }
        } else {
            // The statuses left here are 1, 5 and 6. A chat with no visitor id has not reached the
            // server yet, so any draft is loaded into the conversation.
            if (salesIQChat != null && salesIQChat?.visitorid == null) {
                getChatViewModel().loadDraftIntoConversation()
            }
            // The chat's newest stored message decides whether a question still has to be sent.
            val lastMesaage = getChatViewModel().getLastMessage(salesIQChat!!.chid)
            // When the chat already has a visitor id, has no messages, or its last message failed,
            // a question argument starts a new conversation flow. Otherwise the pending
            // conversation is resumed below.
            if (salesIQChat?.visitorid != null || lastMesaage == null || lastMesaage.status === Message.Status.Failure) {
                if (arguments?.getString("question") != null) {
                    if (salesIQChat != null && salesIQChat?.chid != null) {
                        val questionMessage = createMessage(
                            salesIQChat,
                            requireArguments().getString("question"),
                            type = Message.Type.Question
                        )
                        startNewConversationFlow(salesIQChat, questionMessage, true)
                    }
                } else if (salesIQChat != null && salesIQChat?.visitorid == null) {
                    consumeQuestionArgument()
                }
            } else if (!LiveChatUtil.isFormContextStarted()) {
                // The department entity for the chat's department id, together with the embed
                // waiting time, decides between starting now and running the waiting timer.
                val dept: Department = DepartmentUtil.getDepartmentEntity(salesIQChat?.deptid)
                // A waiting time of zero or less means an unavailable department is not waited
                // for, so the chat goes ahead as if the department were available.
                if (dept.isAvailable() || LiveChatUtil.getEmbedWaitingTime() <= 0) {
                    if ("temp_chid".equals(salesIQChat?.chid, ignoreCase = true) || "trigger_temp_chid".equals(
                            salesIQChat?.chid,
                            ignoreCase = true
                        )
                    ) {
                        // The inner check repeats the temp-id test and adds that a department must
                        // be chosen, so a temp chat without a department is left untouched.
                        if (salesIQChat?.deptid != null && ("temp_chid".equals(
                                salesIQChat?.chid,
                                ignoreCase = true
                            ) || "trigger_temp_chid".equals(salesIQChat?.chid, ignoreCase = true))
                        ) {
                            // The chat row is stored before the flow starts, so the flow reads the
                            // current department and question.
                            CursorUtility.syncConversation(salesIQChat)
                            startNewConversationFlow(salesIQChat, lastMesaage, false)
                        }
                    } else if (salesIQChat?.chid != null) {
                        // A chat with a real id only needs a connection; the chat itself already
                        // exists on the server side.
                        if (ConnectionManager.connection == null) {
                            ConnectionManager.connect()
                        }
                    }
                } else {
                    // An unavailable department with a positive waiting time shows a countdown
                    // that starts from the chat's waiting start time.
                    startChatExpiryTimer(salesIQChat!!.waitingTimerStartTime, LiveChatUtil.getEmbedWaitingTime())
                }
            }
        }
        // Publishes which chat is open. With no chat, temp_chid is published as the chat id and
        // the pk id is left as it was.
        if (salesIQChat != null) {
            LiveChatUtil.setCurrentChatPKID(salesIQChat?.pkid)
            LiveChatUtil.setCurrentChatID(salesIQChat?.chid)
        } else {
            LiveChatUtil.setCurrentChatID("temp_chid")
        }
    }

    /**
     * Restarts chatExpiryTimer with the seconds that LiveChatUtil.getTimeRemaining reports between
     * expiry and createdTime. For example, 45 seconds left gives a 45000 ms timer. When no time is
     * left, the existing timer is left untouched.
     */
    internal fun startCountdownTimer(expiry: Long, createdTime: Int) {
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

    internal fun startChatExpiryTimer(expiry: Long, endTime: Long) {
        // endTime goes through LiveChatUtil.getInteger and is narrowed to Int for
        // getTimeRemaining. Any previous countdown is cancelled whatever the outcome. With time
        // left, a new QueueCountDownTimer runs for that many seconds times 1000. With none left, a
        // chat whose status is not 2 gets a VisitorStatusThread for its visitor id.
        val createdTime = LiveChatUtil.getInteger(endTime).toLong()
        val lefInSeconds: Int =
                LiveChatUtil.getTimeRemaining(expiry, createdTime.toInt())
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

    internal fun openUriStream(uri: Uri?): InputStream? {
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

    /**
     * Looks up the department entity by the numeric id turned into a string, and transfers the
     * chat to it inside lifecycleScope.
     */
    private fun transferChat(department: Int) {
        lifecycleScope.launch {
            transferToDepartment(DepartmentUtil.getDepartmentEntity(department.toString()))
        }

    }
    private var typingHandler: TypingHandler? = null
    private var inputViewHolder: InputViewHolder? = null
    private var replyViewHolder: ReplyViewHolder? = null
    private var feedbackViewHolder: FeedbackViewHolder? = null
    private lateinit var activityResultLauncher: ActivityResultLauncher<String>

    /**
     * Binds the adapter and layout manager, marks unread messages as read on the server when the
     * conversation already has messages, then asks the view model for the stored messages. The
     * adapter starts with an empty list; rows appear once the collectors launched in onCreateView
     * deliver them.
     */
    private suspend fun initializeRecyclerView(convID: String?, chid: String?) {
        activity
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true)
        messagesAdapter = MessagesAdapter(emptyList(), salesIQChat, this).apply {
            itemClickListener = this@ChatFragment
        }
        chatViewHolder.recyclerView.layoutManager = layoutManager
        chatViewHolder.recyclerView.adapter = messagesAdapter
        chatViewHolder.recyclerView.addOnScrollListener(scrollListener)
        // The read-receipt check starts from the IO dispatcher. It needs a non-empty conversation
        // id and a message count above zero.
        withContext(Dispatchers.IO) {
            salesIQChat?.let { chat ->
                if (!convID.isNullOrEmpty() && chat.num > 0) {
                    readMessageInServerIfPossible()
                }
            }
        }
        salesIQChat?.let {
            getChatViewModel().fetchMessages(it.convID, it.chid)
        }
    }

    /**
     * Opens the bot card image full screen. The sanitised sender name, the server time, the
     * message id and the card's image URL are passed as extras. Any failure is logged instead of
     * thrown.
     */
    override fun openBotCardImage(message: Message) {
        try {
            LiveChatUtil.hideKeyboard(chatViewHolder.messageEditText)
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

    /**
     * Runs on the application scope, so it outlives the fragment. Unread messages with a server id
     * are marked seen and reported through readMessages. Messages without an id are marked seen
     * locally only when that call returns nothing. Whatever is collected is pushed to the adapter
     * on the UI thread. Without a conversation id, or with nothing unread, the view model marks
     * all pending visitor messages as read instead.
     */
    internal fun readMessageInServerIfPossible() {
        ApplicationScope.scope.launch {
            try {
                val unreadMessages = getChatViewModel().getUnreadMessages(salesIQChat?.chid)
                // The let on convID only yields the value, so this checks that a conversation id
                // exists and that at least one message is unread.
                if (salesIQChat?.convID?.let { it } != null && !unreadMessages.isNullOrEmpty()) {
                    val remainingUnreadMessages = arrayListOf<Message>()
                    val unreadUnsentMessages = arrayListOf<Message>()
                    for (i in unreadMessages.indices) {
                        // Messages with a non-empty id are known to the server and can be marked
                        // read there; the others are kept apart.
                        if (unreadMessages[i] != null && unreadMessages[i].id != null && !unreadMessages[i].id!!.isEmpty()) {
                            remainingUnreadMessages.add(unreadMessages[i])
                        } else if (unreadMessages[i] != null) {
                            unreadUnsentMessages.add(unreadMessages[i])
                        }
                    }
                    val messagesUpdateAdapter = arrayListOf<Message>()
                    if (remainingUnreadMessages.isNotEmpty()) {
                        for (i in remainingUnreadMessages.indices) {
                            remainingUnreadMessages[i].deliverySeen = true
                        }
                        // readMessages returns the messages that still need an adapter update. An
                        // empty or null result means the id-less messages are the ones to refresh.
                        val newUnreadUnsentMessages =
                            getChatViewModel().readMessages(remainingUnreadMessages)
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
                    // The adapter is updated only when something changed, and on the UI thread
                    // because this coroutine does not run on main.
                    if (messagesUpdateAdapter.size > 0) {
                        requireActivity().runOnUiThread {
                            messagesAdapter?.updateMessages(messagesUpdateAdapter, false, false)
                        }
                    }
                } else {
                    getChatViewModel().readAllPendingVisitorMessages(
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
     * Returns the document's size in bytes, or -1 when it cannot be read. It checks that the
     * provider knows a document id, treats directories as having no size, and reads _size. If the
     * result is still -1, it asks the activity's resolver for _size directly. For example, a known
     * file whose _size is 2048 returns 2048.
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
                // When the query returns no cursor, the !! throws here; the exception is caught
                // and exists stays false.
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
                // A null MIME type counts as not a directory, so the size query still runs.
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
                // For a non-directory the size starts at 0 rather than -1. A file whose _size is
                // null therefore returns 0 and skips the fallback below.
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
        // Sends the question on a background AskQuestionThread with the chat's visitor and chat
        // ids; its callback runs applyChatSession again on the UI thread.
        val askQuestionThread = AskQuestionThread(message,
            salesIQChat?.visitorid, questionId, salesIQChat?.chid
        ) { _ ->
            activity?.runOnUiThread { applyChatSession() }
        }
        askQuestionThread.start()
    }

    /**
     * Builds a bottom sheet with resend, copy and delete rows for a failed message. Resend is
     * hidden for status 3 and 4 chats. Copy is offered only for text and question messages, which
     * resend through ResendClickListener; other types retry through RetryClickListener. Without an
     * activity no sheet is built and nothing is shown.
     */
    override fun showMessageFailureOptions(message: Message) {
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
        if (this.context != null) {
            // The resend and copy icons are tinted only in the DARK theme, while the delete icon
            // is tinted red in every theme.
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
        if (salesIQChat != null && (salesIQChat?.status == 4 || salesIQChat?.status == 3)) {
            if (resendOption != null) {
                resendOption.visibility = View.GONE
            }
        }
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

    /**
     * Records the conversation id and asks the view model to start the conversation with the
     * chat's department, status and attender details. A chat without a department id is not
     * started; a general failure toast is shown instead.
     */
    internal fun startNewConversation(chat: SalesIQChat) {
        if(chat.deptid != null) {
            convId = chat.convID
            getChatViewModel().startNewConversation(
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

    /**
     * When a waiting bot chat is recorded in either ConversationsUtil field, both fields are made
     * equal and a job refreshes the session on the main dispatcher. When that job ends, both
     * fields are cleared and the session is refreshed again. chatJob keeps the job so
     * onDestroyView can cancel it. Without waiting details, a bot_id argument loads the triggered
     * chat instead.
     */
    internal suspend fun waitForTriggerIfNeeded() {
        if (ConversationsUtil.waitingChatDetails != null || ConversationsUtil.previousWaitingChatDetails != null) {
            // Copies whichever field is set into the other, so later checks of either field see
            // the same details.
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
                        applyChatSession()
                    }
                } catch (e: Throwable) {
                    LiveChatUtil.log(e)
                }
            }

            chatJob = job

            // Runs on completion whether the job finished or was cancelled, so the waiting details
            // never outlive the job.
            job.invokeOnCompletion {
                ConversationsUtil.waitingChatDetails = null
                ConversationsUtil.previousWaitingChatDetails = null
                activity?.runOnUiThread { applyChatSession() }
            }

            // With no chat, an empty list still goes through updateMessages, so the waiting bot's
            // typing row is drawn.
            if(salesIQChat == null) {
                updateMessages(emptyList(), false)
            }
        } else {
            val triggerId = arguments?.getString("bot_id")
            if(triggerId != null) {
                loadTriggeredChat()
            }
        }
    }

    /**
     * Builds a message for the given chat, or returns null when the chat is null. time is used for
     * the server time, both tid values and the formatted date, so one call yields a single
     * timestamp. The defaults give a text message in Sending status, stamped with the current
     * server time.
     */
    internal fun createMessage(
        salesIQChat: SalesIQChat?,
        text: String?,
        time: Long = ServerClock.getServerTime().toLong(),
        type: Message.Type = Message.Type.Text,
        status: Message.Status = Message.Status.Sending
    ): Message?{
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
        private const val DISABLED_ALPHA = 0.52f
        /**
         * Starts the proactive question thread for a chat that has a department, passing the
         * stored proactive_question_time. Without a connection, the thread is stored in
         * ServerClock.pendingThread after a connect request instead of being started.
         */
        fun scheduleProactiveQuestion(salesIQChat: SalesIQChat?) {
            if(salesIQChat != null && salesIQChat.deptid != null) {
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

    var timerStartTime: Long = 0L
    var timerSeconds: Int = 0
    var dialog: androidx.appcompat.app.AlertDialog? = null
    var currentPosition: Int = 0
    // for showing queue position
    var queueCountDownTimer: QueueCountDownTimer? = null

    /**
     * Shows the queue banner with the position formatted to two digits and starts the position
     * countdown, or hides the banner and cancels the countdown. The countdown runs only when start
     * time, end time and position are all positive. For example, position 3 prints as 03, and with
     * queueEndTime 60 the product 180 goes through LiveChatUtil.getInteger to startCountdown. The
     * options menu is rebuilt in every case.
     */
    fun updateQueueLayout() {
        val chat = salesIQChat
        if (chat != null && chat.canShowQueueLayout()) {
            chatViewHolder.queueLayout.visibility = View.VISIBLE
            val decimalFormat = DecimalFormat("00")
            val positionText = LiveChatUtil.getLong(salesIQChat?.queuePosition).let { decimalFormat.format(it) }
            chatViewHolder.queuePositionTextView.text = positionText
            if (chat.queueStartTime > 0 && chat.queueEndTime > 0 && chat.queuePosition > 0) {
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
        activity?.invalidateOptionsMenu()
    }
// For viewing or opening files
    override fun openFile(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // From API 24 the file is shared through the FileProvider authority made of the package
        // name plus .siqfileprovider, with read permission granted; earlier versions use a plain
        // file URI.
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
        chatViewHolder.recordTimerText.text = ""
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
            // A sender id starting with $ is shown as the localised "you" label; any other sender
            // shows its unescaped, formatted display name.
            if (message.sender?.startsWith("$") == true && context != null) {
                context?.resources?.getString(R.string.livechat_messages_you)?.let { bundle.putString("display_name", it) }
            } else {
                bundle.putString("display_name", TextFormatter.getInstance().format(LiveChatUtil.unescapeHtml(message.displayName), null).toString())
            }
            message.attachment?.fileName?.let { bundle.putString("file_name", it) }
            fragment.arguments = bundle
            if (activity != null) {
                // The viewer is added on top of siq_articles_framelayout and put on the back
                // stack, so pressing back returns to the chat.
                val transaction = activity?.supportFragmentManager?.let { it.beginTransaction() }
                if (transaction != null) {
                    transaction.setReorderingAllowed(true)
                    transaction.add(R.id.siq_articles_framelayout, fragment, ImageViewerFragment::class.java.name)
                    transaction.addToBackStack(ImageViewerFragment::class.java.name)
                    transaction.commit()
                }
            }
        } catch (e: Exception) {
            LiveChatUtil.log(e)
        }
    }
// Resets the input views to their default position and size
    fun resetViewPosition() {
        // Sets the send button's state for an empty input, moves the slide-to-cancel row back, and
        // restores the record button's scale at once with zero-duration animations.
        updateSendButtons(false)
        chatViewHolder.slideToCancelLayout.x = 0f
        chatViewHolder.slideToCancelLayout.alpha = 1.0f
        chatViewHolder.recordingLayout.visibility = View.GONE
        chatViewHolder.inputLayout.visibility = View.VISIBLE
        chatViewHolder.recordButton.animate().scaleX(1.0f).setDuration(0).start()
        chatViewHolder.recordButton.animate().scaleY(1.0f).setDuration(0).start()
    }
// Copies the text of a text or question message
    override fun copyMessage(message: Message) {
        // Nothing is copied while the fragment has no activity.
        if (((message.messageType == Message.Type.Text) || (message.messageType == Message.Type.Question)) && activity != null) {
            LiveChatUtil.copyText(message.message)
        }
    }
// Saves the typed text as the chat draft
    fun saveDraft() {
        // No draft is saved for status 4 chats or while GDPR consent is still required.
        // Whitespace-only text is ignored, but the untrimmed text is what gets stored.
        if (salesIQChat != null && salesIQChat?.status != 4 && !LiveChatUtil.requireChatGDPRConsent()) {
            val message = chatViewHolder.messageEditText.text.toString()
            val value = message.trim { it <= ' ' }
            if (value.isNotEmpty()) {
                salesIQChat?.draft = message
                CursorUtility.syncConversation(salesIQChat)
            }
        }
    }
// Sends a text message and stores it as a visitor detail when a form field asks for one
    fun sendMessage(message: String?, updateLocally: Boolean, time: Long?) {
        // A null time means now. Passing the time of a message that was already added lets the
        // send reuse that message's timestamp.
        val sentTime = time ?: ServerClock.now()
        if (updateLocally) {
            // A Sending text message is added to the view model only when updateLocally is set, so
            // callers that already added one pass false.
            val messageObject = MessagesUtil.createMessage(salesIQChat, message, sentTime, LiveChatUtil.getAnnonID(), LiveChatUtil.getVisitorName(), null, Message.Type.Text, Message.Status.Sending)
            messageObject?.let { message ->
                getChatViewModel().addMessage(message)
            }
        }
        // When a pre-chat form component is pending, the typed text is also stored as the visitor
        // name, email or phone, chosen by the component name compared case-insensitively.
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
        messageSender.listener = this
        messageSender.start()
    }
// Sends a message of the given chat through the view model
    fun sendChatMessage(chat: SalesIQChat?, message: Message) {
        // Both the chat id and the visitor id are required; without them nothing is sent and no
        // error is raised.
        if (chat?.chid == null || chat.visitorid == null) return

        getChatViewModel().sendMessage(
            chat.convID, chat.chid, chat.visitorid!!, message.message, message.messageType, message.id,
            message.attachment, message.extras, message.respondedMessage
        )
    }
// Opens bot image viewer
    override fun openBotCardImage(m: Message, pos: Int) {
        runCatching {
            LiveChatUtil.hideKeyboard(chatViewHolder.messageEditText)

            val intent = Intent(context, ViewBotCardImageActivity::class.java)
            intent.putExtra("IMAGEDNAME", TextFormatter.getInstance().format(LiveChatUtil.unescapeHtml(m.displayName), null).toString())
            intent.putExtra("IMAGETIME", m.serverTime)
            intent.putExtra("IMAGEID", m.id)
            // Element pos of the display card supplies the image URL and the element id. An index
            // outside the elements throws, and onFailure logs it.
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
            chatViewHolder.recyclerView.scrollToPosition(0) // Move the list to position 0
            val messageTime = ServerClock.now()

            // The responded message is serialised to JSON, wrapped under the card_data key and
            // parsed back as Message.Meta, so the meta carries the card reply.
            val meta = respondedMessage?.let {
                val respondedMessageJson = JsonObject().apply {
                    addProperty("card_data", gson.toJson(respondedMessage))
                }
                gson.fromJson(respondedMessageJson, Message.Meta::class.java)
            }

            // The local message copies in that meta and the responded message before it is shown
            // and sent, and the chat's lastmsgtime moves to the send time.
            val messageObject = MessagesUtil.createMessage(salesIQChat, it, messageTime, LiveChatUtil.getAnnonID(), LiveChatUtil.getVisitorName())
                ?.copy(meta = meta, respondedMessage = respondedMessage)
            messageObject?.let { message ->
                getChatViewModel().addMessage(message)
            }
            salesIQChat?.lastmsgtime = messageTime
            messageObject?.let { sendChatMessage(salesIQChat, it) }
        }
    }
// Updates the attachment button state
    fun updateAttachmentButton() {
        if (LiveChatUtil.isFileSharingEnabled()) {
            // With file sharing on, the button takes 50 dp and is clickable only while input is
            // enabled. When disabled, the icon shows at 0.38 alpha with the disabled colour
            // attribute. With sharing off, its width drops to 0 so it takes no space.
            chatViewHolder.attachmentButton.layoutParams.width = ChatPreferences.dpToPx(50f)
            val isEnabled = isInputEnabled()
            if (isEnabled) {
                chatViewHolder.attachmentButton.setOnClickListener(this)
                LiveChatUtil.applySelectableItemBackground(chatViewHolder.attachmentButton)
                chatViewHolder.attachmentIcon.alpha = 1.0f
            } else {
                chatViewHolder.attachmentButton.setOnClickListener(null)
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
            chatViewHolder.attachmentButton.layoutParams.width = ChatPreferences.dpToPx(0f)
            chatViewHolder.attachmentButton.setOnClickListener(null)
            chatViewHolder.attachmentButton.isClickable = false
            chatViewHolder.attachmentButton.setBackgroundResource(0)
        }
    }

    /**
     * Exposes the same listener instance that initializeRecyclerView adds to the RecyclerView.
     */
    val messagesScrollListener: MessagesScrollListener = scrollListener

    /**
     * Opens the pre-chat form for this chat id on top of siq_articles_framelayout, on the back
     * stack under the form's class name. Nothing happens without an activity.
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
                    commit()
                }
            }
        }
    }

    /**
     * Stores chat_gdpr_consent as true, which makes showConsentAndSend and showChatConsentOrStart
     * skip their dialogs, then stores the chat if there is one.
     */
    fun saveGdprConsent() {
        ChatPreferences.getPreferences()?.edit()?.let {
            it.putBoolean("chat_gdpr_consent", true)
            it.apply()
        }
        salesIQChat?.let { CursorUtility.syncConversation(it) }
    }

    /**
     * A null or empty configured title falls back to the default messages title. Nothing is set
     * when there is no action bar.
     */
    fun updateTitle() {
        val title = ZohoSalesIQ.Chat.getTitle()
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

    /**
     * Sets the text, moves the cursor to its end and recomputes the send-button state, so the
     * button matches the new text right away.
     */
    fun setTextAndMoveCursor(text: EditText, s: String) {
        text.setText(s)
        text.setSelection(text.length())
        updateSendButtons(false)
    }

    /**
     * Sends a reply chosen from a message card. A RespondedMessage is built when any of type, id
     * or base message is given. Status 2 sends it as a card message. Status 6 either shows a
     * consent dialog whose buttons carry the message, or sends a form question and refreshes the
     * queue. Other statuses do nothing.
     */
    override fun sendRespondedMessage(
        message: String, type: Message.Type?,
        respondedMessageId: Any?, baseMessage: String?,
    ) {
        var respondedMessage: Message.RespondedMessage? = null
        if (type != null || respondedMessageId != null || baseMessage != null) {
            respondedMessage =
                Message.RespondedMessage(type?.stringValue, respondedMessageId, baseMessage)
        }

        salesIQChat?.let {
            chatViewHolder.messageEditText?.let { editText -> LiveChatUtil.hideKeyboard(editText) }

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
                        messageView?.movementMethod = LinkMovementMethod.getInstance()

                        val consentTextChat = getString(R.string.livechat_gdpr_chatconsent)
                        val consentTextLearn = getString(R.string.livechat_gdpr_learnmore)
                        LiveChatUtil.getChatConsentPolicyUrl().also { gdprLearnUrl = it }

                        if (TextUtils.isEmpty(gdprLearnUrl)) {
                            messageView?.text = consentTextChat
                        } else {
                            val spannableString =
                                SpannableString("$consentTextChat $consentTextLearn")

                            // The clickable span covers only the learn-more words. It starts one
                            // character past the consent text, after the joining space, so a
                            // 20-character consent text puts the span from 21 to the end.
                            spannableString.setSpan(
                                object : ClickableSpan() {
                                    override fun onClick(view: View) {
                                        LiveChatUtil.openUrl(gdprLearnUrl)
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        super.updateDrawState(ds)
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

                            spannableString.setSpan(
                                ForegroundColorSpan(
                                    ChatThemeUtil.getAccentColor(activity)
                                ),
                                consentTextChat.length + 1, spannableString.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )

                            messageView?.text = spannableString
                        }

                        // The cancel and accept listeners carry the message; the decline listener
                        // does not.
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

    /**
     * Picks the chat by id, falling back to temp_chid and then to trigger_temp_chid. It sends the
     * department's name through a MessageSender with an empty message id. Offline, only a
     * no-internet toast is shown.
     */
    override fun onDepartmentSelected(department: Department, chatId: String) {
        if (ChatPreferences.isChatAvailable()) {
            salesIQChat = LiveChatUtil.getChat(chatId)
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
     * Decides whether the send button is active and whether it shows the microphone or the send
     * icon. Text must be non-blank. With a chat, disabled input blocks sending except in status 1,
     * and a recent form reply or typing message can lock it. The microphone shows when file
     * sharing and voice messages are on and the input is blank. A true fileSend always leaves the
     * button disabled.
     */
    fun updateSendButtons(fileSend: Boolean) {
        var isSendEnabled = false

        if (ChatPreferences.isChatAvailable()) {
            // Without a chat, sending needs an anonymous visitor id and non-blank text.
            if (salesIQChat == null) {
                if (LiveChatUtil.getAnnonID() != null) {
                    isSendEnabled = chatViewHolder.messageEditText.text
                        .toString().trim { it <= ' ' }.isNotEmpty()
                }
            } else {
                isSendEnabled = chatViewHolder.messageEditText.text.toString()
                    .trim { it <= ' ' }.isNotEmpty()

                if (isSendEnabled) {
                    isSendEnabled = !isInputDisabled()
                }

                // Status 1 overrides disabled input: non-blank text together with a visitor id
                // turns sending back on.
                if (!isSendEnabled) {
                    if (salesIQChat?.status == 1) {
                        if (LiveChatUtil.getAnnonID() != null) {
                            isSendEnabled = chatViewHolder.messageEditText.text.toString()
                                .trim { it <= ' ' }.isNotEmpty()
                        }
                    }
                } else {
                    getChatViewModel().messages.value?.let {
                        if (it.isNotEmpty()) {
                            val lastVisitorMessage = it.last()
                            val visitorID = LiveChatUtil.getAnnonID()
                            var isFormMessage = false
                            if (LiveChatUtil.isFormContextStarted() && salesIQChat?.status != 2
                                && visitorID != null && visitorID.equals(lastVisitorMessage.sender, ignoreCase = true)
                            ) {
                                isFormMessage = true
                            }

                            // A form reply or typing message from the visitor keeps sending locked for 30 seconds
                            if (isFormMessage || lastVisitorMessage.isTyping == true) {
                                if (visitorID != null && visitorID.equals(lastVisitorMessage.sender, ignoreCase = true)
                                        && ChatUtils.preChatConfig != null) {
                                    // Sending is allowed again 30000 ms after the message's client
                                    // time. For example, a message with clientTime 1000000 keeps
                                    // sending locked until the server time passes 1030000. If the
                                    // message is not the visitor's, or no pre-chat config exists,
                                    // sending stays off.
                                    isSendEnabled =
                                        lastVisitorMessage.clientTime + 30000 < ServerClock.getServerTime().toLong()
                                } else {
                                    isSendEnabled = false
                                }
                            }
                        }
                    }
                }
            }
        }

        val isEnabled = isInputEnabled()

        // The microphone replaces the send icon only for blank input with both file sharing and
        // voice messages enabled.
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

        // The button is enabled either as a microphone with input enabled or as send with sendable
        // text, and in both cases only when no file send is under way. When disabled, its
        // listeners are removed and the icon dims to DISABLED_ALPHA, 0.52.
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


    lateinit var lazyDelegate: Lazy<*>
    /**
     * While false, updateSubtitle shows the question as the title of status 3 and 4 chats.
     */
    var isChatActive: Boolean = false

    /**
     * Sets the action bar title in order of precedence: a closed chat's visit id and question; the
     * waiting-details text while a form runs on a temp or proactive chat; the flow's waiting
     * message when no attender is assigned; the attender's name when no title is configured; and
     * finally the configured title.
     */
    fun updateSubtitle() {
        if (!isChatActive && (salesIQChat?.status == 3 ||
                    salesIQChat?.status == 4)
        ) {
            val question = TextFormatter.getInstance()
                .format(LiveChatUtil.unescapeHtml(salesIQChat?.question), null)
            val visitId = salesIQChat?.visitid
            // Visit id 42 and question Help give "#42 | Help"; with no visit id, only the question
            // shows.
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
            // && binds tighter than ||, so either temp id matches on its own; only the proactive
            // id also needs the proactive form context.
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
            if ((attenderEmail == null || attenderEmail.isEmpty()) &&
                chid != "temp_chid" &&
                chid != "trigger_temp_chid"
            ) {     // If awaiting for assignee
                val bar = actionBar
                if (bar != null) {
                    val model = getChatViewModel()
                    val chatId = salesIQChat?.chid ?: model.currentChatId
                    val useCase = model.getFlowMessageUseCase.value as GetFlowMessageUseCase
                    // The waiting message comes from the flow-message repository for this chat id,
                    // or for an empty id when none is known. A null result sets an empty title.
                    val waitingMessage = useCase.repository
                        .getFlowMessage(chatId ?: "", GetFlowMessageUseCase.Type.WaitingMessage)
                        .data as String?
                    bar.setTitle(waitingMessage ?: "")
                }
                return
            }
        }

        val title = ZohoSalesIQ.Chat.getTitle()
        if (title.isNullOrEmpty() && salesIQChat != null && !salesIQChat?.attenderName.isNullOrEmpty()) {
            // Show the attender name if no title is set
            val attenderName = salesIQChat?.attenderName?.let { MessageIdParser.formatName(it) }
            actionBar?.setTitle(TextFormatter.getInstance().format(attenderName, null))
            return
        }
        updateTitle()
    }

    /**
     * Marks the message as Failure through the view model, then calls the repository's
     * updateMessage with a null first argument for the same chat and message.
     */
    override fun setMessageFailed(chatId: String, messageId: String) {
        getChatViewModel().updateMessageStatus(
            chatId,
            messageId,
            Message.Status.Failure
        )
        val messagesUseCase = getChatViewModel().messagesUseCase.value as MessagesUseCase
        messagesUseCase.repository.updateMessage(null, chatId, messageId)
    }

    /**
     * Shares a pending camera capture once. The pending flag is cleared before sharing so a second
     * call does not send the same photo again. The image passes through checkImageDimension, is
     * sent as image/jpg, and the pending file is cleared afterwards. Exceptions are logged.
     */
    fun saveCapturedImage() {
        try {
            if (PendingCapturedImage.isPending) {
                val capturedFile = PendingCapturedImage.file
                if (capturedFile != null) {
                    PendingCapturedImage.isPending = false
                    val name = capturedFile.name
                    val file = ImageUtils.checkImageDimension(PendingCapturedImage.file, name)
                    shareFile(null, file, name, file.length(), "image/jpg", isVoiceMessage = false)
                    PendingCapturedImage.file = null
                }
            }
        } catch (e: Exception) {
            LiveChatUtil.log(e)
        }
    }

    /**
     * Reports whether the newest message forbids typing. With no chat, or before the layout
     * manager exists, it reports false. For bot chats, typing is blocked by an input card, a
     * pending action under three minutes old or hide_input, and also by a department form or by
     * wait_for_user_input without allowTyping. Other chats check the department form, hide_input
     * and wait_for_user_input rules. A status 3 or 4 chat always gets false.
     */
    fun isInputDisabled(): Boolean {
        var disabled = false
        if (salesIQChat != null && layoutManager != null) {
            // In this list's order, the first element is the newest message.
            val lastMessage = getChatViewModel().messages.value?.firstOrNull()
            if (lastMessage != null) {
                val meta = lastMessage.meta
                if (salesIQChat?.isBotAttender == true) {
                    if (lastMessage.isInputCard) {
                        disabled = true
                    } else if (meta != null) {
                        if (meta.action.equals("pending", ignoreCase = true)) {
                            // A pending action keeps the input disabled for three minutes after it arrived
                            val time = ServerClock.currentTime() - lastMessage.serverTime
                            // A pending action that arrived 60000 ms ago disables input and
                            // schedules refreshHandler to run applyChatSession again in 120000 ms,
                            // when the three minutes end. Any refresh scheduled earlier is removed
                            // first, so only one is pending.
                            if (time < 180000L) {
                                refreshHandler?.removeMessages(0)
                                refreshHandler?.sendEmptyMessageDelayed(0, 180000 - time)
                                disabled = true
                            }
                        } else if (meta.hideInput == true) {
                            disabled = true
                        }
                    }

                    // && binds tighter than ||. A department form disables input on its own;
                    // otherwise both wait_for_user_input and allowTyping set to false are needed.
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
            if ((salesIQChat != null && (salesIQChat.status == 4 || salesIQChat.status == 3))) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Shows a one-button dialog in the dialog theme, with a text view whose links can be clicked.
     * With no context the builder is null and no dialog appears, though the layout is still
     * inflated.
     */
    fun showTextDialog(
        message: String?,
        posButton: String?, clickListener: DialogInterface.OnClickListener?,
        dismissListene: DialogInterface.OnDismissListener?
    ) {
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
            // When consent is required, the transfer runs only from the consent dialog's accept
            // button.
            showChatConsentDialog("") { _, _ -> transferToDepartment(department) }
        } else {
            transferToDepartment(department)
        }
    }

    /**
     * Adds a ReopenQuestion message in Sending status and returns its time. Callers store that
     * time as lastmsgtime and pass it on with the reopen request.
     */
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
            chatViewModel.addMessage(
                it
            )
        }
        return reopenMessageTime
    }

    /**
     * Runs applyChatSession on the main looper for any message posted to it.
     */
    inner class UiHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            applyChatSession()
        }
    }

    /**
     * Prepares a chat for its first question and routes it by department. A null chat falls back
     * to the temp_chid chat and then to trigger_temp_chid; if neither exists, nothing happens. A
     * chosen department, or the only available one, goes straight to showConsentAndSend, and
     * several departments show a picker. With no departments, a chat not in status 5 or 6 has its
     * row deleted; otherwise it is set to status 6 with its question removed.
     */
    fun startChat(chat: SalesIQChat?, question: String?, repliedTo: Message.RespondedMessage?) {
        var newSalesIQChat = chat

        if(chat == null) {
            newSalesIQChat = LiveChatUtil.getChat("temp_chid")
        }
        salesIQChat = newSalesIQChat
        if (salesIQChat == null) {
            salesIQChat = LiveChatUtil.getChat("trigger_temp_chid")
        }
        if (salesIQChat == null) {
            return
        }
        salesIQChat?.question = question
        val isConsent = LiveChatUtil.requireChatGDPRConsent()
        // While consent is still required, the chat is kept in memory only at this step.
        if (!isConsent) {
            CursorUtility.syncConversation(salesIQChat)
        }

        val isFinished = if (salesIQChat != null) (salesIQChat?.status == 6 || salesIQChat?.status == 5) else false

        val mDepartments = DepartmentUtil.getDepartments(isFinished)

        if(salesIQChat?.deptid != null && salesIQChat?.deptid?.isNotEmpty() == true) {
            // A status 6 chat moves to status 5 before it is sent.
            if(salesIQChat?.status == 6){
                salesIQChat?.status = 5
                CursorUtility.syncConversation(salesIQChat)
            }
            val department = DepartmentUtil.getDepartmentEntity(salesIQChat?.deptid)
            showConsentAndSend(salesIQChat, salesIQChat?.question, LiveChatUtil.getChatConsentConfig(), department.isAvailable, repliedTo)
        }else if (mDepartments.size == 1) {
            // With exactly one department, that department is assigned without asking.
            salesIQChat?.deptid = mDepartments[0].id
            salesIQChat?.departmentName = mDepartments[0].name
            if (!isConsent || salesIQChat?.status == 6) {
                if (salesIQChat?.status == 6) {
                    salesIQChat?.status = 5
                }
                CursorUtility.syncConversation(salesIQChat)
            }
            val department = DepartmentUtil.getDepartmentEntity(mDepartments[0].id)
            showConsentAndSend(salesIQChat, salesIQChat?.question, LiveChatUtil.getChatConsentConfig(), department.isAvailable, repliedTo)
        } else if (mDepartments.isNotEmpty()) {
            // Show dialog only if more than one department is returned
            val adapter = DepartmentListAdapter(activity, mDepartments)
            val builder = activity?.let { DialogUtil.createAlertDialogBuilder(it) }

            val layout = RelativeLayout(activity)
            layout.setPadding(0, 0, 0, DeviceConfig.dpToPx(10.0f))
            val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val mListView = ListView(activity)
            mListView.layoutParams = layoutParams
            mListView.adapter = adapter
            mListView.divider = null
            layout.addView(mListView)

            val titleView = TextView(activity)
            titleView.setText(R.string.livechat_messages_department)
            titleView.setPadding(DeviceConfig.dpToPx(10.0f), DeviceConfig.dpToPx(20.0f), DeviceConfig.dpToPx(10.0f), 0)
            titleView.gravity = Gravity.CENTER
            titleView.textSize = 20.0f
            builder?.setCustomTitle(titleView)
            builder?.setView(layout)

            val dialog = builder?.create()

            // Picking a row dismisses the dialog, assigns the department and sends. A null
            // department entity counts as unavailable.
            mListView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                dialog?.dismiss()
                val selectedDepartment = mListView.getItemAtPosition(position) as Department
                salesIQChat?.deptid = selectedDepartment.id
                salesIQChat?.departmentName = selectedDepartment.name
                if (!isConsent || salesIQChat?.status == 6) {
                    if (salesIQChat?.status == 6) {
                        salesIQChat?.status = 5
                    }
                    CursorUtility.syncConversation(salesIQChat)
                }
                val department = DepartmentUtil.getDepartmentEntity(selectedDepartment.id)
                showConsentAndSend(salesIQChat, salesIQChat?.question, LiveChatUtil.getChatConsentConfig(), department?.isAvailable
                    ?: false, repliedTo)
            }

            // Cancelling the picker finishes the whole activity.
            dialog?.setOnCancelListener { activity?.finish() }
            dialog?.show()
        }else {
            if(salesIQChat?.status != 5 && salesIQChat?.status != 6) {
                CursorUtility.delete(activity?.contentResolver, ZohoLDContract.ChatConversation.contenturi,
                    "CHATID=?",
                    arrayOf(salesIQChat?.chid)
                )
                salesIQChat = null
                LiveChatUtil.removeActiveChatPKID()
            } else {
                salesIQChat?.question = ""
                salesIQChat?.status = 6
                CursorUtility.syncConversation(salesIQChat)
                salesIQChat?.chid?.let { getChatViewModel().deleteMessages(it, Message.Type.Question) }
            }
            // In both cases the views are refreshed to match the chat that was reset.
            applyChatSession()
        }
    }

    /**
     * Applies the configured language to the default locale and to the fragment's resources. zh_TW
     * in any letter case maps to zh-TW; id maps to in, the older Java code for Indonesian;
     * anything else is used as a language code. A blank or null setting leaves the locale as it
     * is, and errors are logged.
     */
    fun applyLocale() {
        try {
            var language = LiveChatUtil.getLanguage()
            if (language != null && language.trim { it <= ' ' }.isNotEmpty()) {
                val locale = when {
                    language.equals("zh_TW", ignoreCase = true) || language.equals("zh_tw", ignoreCase = true) -> Locale("zh", "TW")
                    language.equals("id", ignoreCase = true) -> Locale("in")
                    else -> Locale(language)
                }
                Locale.setDefault(locale)
                val configuration = Configuration()
                configuration.locale = locale
                resources.updateConfiguration(configuration, null)
            }
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }
    }

    /**
     * Handles an error only for the chat on screen. An invalid-conversation code deletes the
     * stored conversation. Then, on the UI thread, an active queue state is cleared and the
     * session refreshed.
     */
    fun onChatError(code: Int, chatId: String?) {
        if (salesIQChat != null) {
            if (salesIQChat?.chid == chatId) {
                if (code == Codes.INVALID_CONVERSATION_ID.code) {
                    CursorUtility.deleteConversation(ZohoLiveChat.getApplicationManager()?.context?.contentResolver, LiveChatUtil.getString(salesIQChat?.visitorid), chatId, true, false)
                }
                activity?.runOnUiThread {
                    if (chatQueueActive) {
                        chatQueueActive = false
                        applyChatSession()
                    }
                }
            }
        }
    }

    /**
     * Shows the GDPR consent dialog. When a policy URL exists, the learn-more words after the
     * consent text become a link in the accent colour. Cancel and decline pass chatId to their
     * listeners, while clickListener handles accept.
     */
    fun showChatConsentDialog(chatId: String?, clickListener: DialogInterface.OnClickListener?) {
        val builder = activity?.let { DialogUtil.createAlertDialogBuilder(it) }
        val dialogLayout = activity?.layoutInflater?.inflate(R.layout.siq_dialog_textview, null)
        builder?.setView(dialogLayout)
        builder?.setTitle(getString(R.string.livechat_gdpr_chatconsent_title))
        val textView = dialogLayout?.findViewById<TextView>(R.id.siq_dialog_textview)
        textView?.typeface = DeviceConfig.regularFont
        textView?.movementMethod = LinkMovementMethod.getInstance()
        val consentText = getString(R.string.livechat_gdpr_chatconsent)
        val consentActionText = getString(R.string.livechat_gdpr_learnmore)
        val policyUrl = LiveChatUtil.getChatConsentPolicyUrl()
        if (TextUtils.isEmpty(policyUrl)) {
            textView?.text = consentText
        } else {
            val spanString = SpannableString(String.format("%s %s", consentText, consentActionText))
            val urlSpan = UrlClickableSpan(policyUrl)
            spanString.setSpan(urlSpan, consentText.length + 1, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(ForegroundColorSpan(ResourceUtil.fetchAccentColor(activity)), consentText.length + 1, spanString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            textView?.text = spanString
        }
        builder?.setOnCancelListener(ConsentCancelListener(this, chatId))
        builder?.setPositiveButton(R.string.livechat_gdpr_chatconsent_accept, clickListener)
        builder?.setNegativeButton(R.string.livechat_gdpr_chatconsent_decline, ConsentDeclineClickListener(this, chatId))
        val alertDialog = builder?.create()
        alertDialog?.setOnShowListener {
            alertDialog.findViewById<TextView>(android.R.id.message)?.typeface = DeviceConfig.regularFont
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(ResourceUtil.fetchAccentColor(activity))
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(ResourceUtil.fetchAccentColor(activity))
            alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.setTextColor(ResourceUtil.fetchAccentColor(activity))
        }
        alertDialog?.show()
    }

    /**
     * Shows the upload-size-limit message with one OK button that runs listener; nothing is shown
     * without an activity.
     */
    fun showFileSizeLimitDialog(listener: DialogInterface.OnClickListener?) {
        activity?.let {
            DialogUtil.showAlertDialog(it, getString(R.string.mobilisten_file_upload_size_limit_exceeded),
                positiveButtonText = getString(R.string.mobilisten_common_okay),
                positiveButtonListener = listener)
        }
    }

    /**
     * Shows the remaining queue time. Hours and minutes are joined with a colon, seconds appear
     * only when there are no hours, and the unit of the largest non-zero part is added. So 3725000
     * ms gives 01:02 with the hour unit, 125000 ms gives 02:05 with the minute unit, and 45000 ms
     * gives 45 with the second unit. Zero leaves the banner unchanged, and nothing is drawn while
     * ConversationsUtil.isPending.
     */
    override fun updateQueueTimer(milliseconds: Long) {
        if(!ConversationsUtil.isPending)
        {
            var txtVal = ""

            val format = DecimalFormat("00")

            val durationInHour = milliseconds / (60 * 60 * 1000)
            val durationInMin = milliseconds / (1000 * 60) % 60
            val durationInSec = milliseconds / 1000 % 60


            if (durationInHour != 0L) {
                txtVal += format.format(durationInHour)
            }
            if (durationInMin != 0L) {
                if (durationInHour != 0L) {
                    txtVal += ":"
                }
                txtVal += format.format(durationInMin)
            }
            if (durationInSec != 0L && durationInHour == 0L) {
                if (durationInMin != 0L) {
                    txtVal += ":"
                }
                txtVal += format.format(durationInSec)
            }

            val context = ZohoLiveChat.getApplicationManager()?.context?.applicationContext

            when {
                durationInHour != 0L -> {
                    txtVal += " " + context?.getString(R.string.time_unit_hour_h)
                }
                durationInMin != 0L -> {
                    txtVal += " " + context?.getString(R.string.time_unit_minute_m)
                }
                durationInSec != 0L -> {
                    txtVal += " " + context?.getString(R.string.time_unit_second_s)
                }
            }
            val spannable = SpannableStringBuilder()

            if (txtVal.isNotEmpty()) {
                spannable.append(chatViewHolder.rootView.context.resources.getString(R.string.livechat_chat_queue_banner_timeremaining, txtVal))
                val queueStatus = spannable.toString()
                // The time is found inside the formatted banner text and made bold; the colour
                // span covers the final txtVal.length characters of that text.
                val qStats = queueStatus.indexOf(txtVal)
                spannable.setSpan(StyleSpan(Typeface.BOLD), qStats, qStats + txtVal.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Set color to queue status
                val queueStatusColor = ResourceUtil.getColorAttribute(chatViewHolder.rootView.context, R.attr.siq_chat_queuebanner_subtitle_textcolor)
                spannable.setSpan(ForegroundColorSpan(queueStatusColor), spannable.length - txtVal.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                chatViewHolder.queuePositionTextView.text = spannable

                chatViewHolder.queuePositionTextView.setTextColor(ResourceUtil.getColorAttribute(chatViewHolder.queuePositionTextView.context, R.attr.siq_chat_queuebanner_subtitle_textcolor))
            }
        }
    }

    fun isInputEnabled(): Boolean {
        // With chat disabled in the device config, input is reported as disabled outright.
        val isInputEnabled = if(DeviceConfig.isChatEnabled()) {
            // Statuses 7, 6, 3 and 4 block input unless ChatInputFlag.alwaysEnabled is set. A null chat also blocks
            // input unless that flag is set.
            var status = (com.zoho.livechat.android.utils.ChatInputFlag.alwaysEnabled
                    || salesIQChat != null && (salesIQChat?.status != 7
                    && salesIQChat?.status != 6
                    && salesIQChat?.status != 3
                    && salesIQChat?.status != 4))

            if (status) {
                status = !isInputDisabled()
            }

            if (status) {
                // A chat without a visitor id while a form runs, or the temp_chid chat, also
                // blocks input.
                status = !((salesIQChat?.visitorid == null && LiveChatUtil.isFormContextStarted())
                        || "temp_chid".equals(salesIQChat?.chid, ignoreCase = true))
            }

            if(status && salesIQChat != null){
                // Last, a typing indicator as the newest message blocks input; a null isTyping
                // keeps the earlier result.
                status = getChatViewModel().messages.value.firstOrNull()?.isTyping?.let {!it}?: status
            }
            status
        }else false
        return  isInputEnabled
    }

    /**
     * Shows the form alert text with an OK button that only dismisses the dialog. The button gets
     * the accent colour once the dialog is shown.
     */
    fun showFormAlert() {
        val message = getString(R.string.livechat_messages_form_alert_message)
        val alertDialogBuilder = activity?.let { DialogUtil.createAlertDialogBuilder(it) }
        alertDialogBuilder?.setMessage(message)
        alertDialogBuilder?.setPositiveButton(R.string.livechat_common_ok) { dialog, _ -> dialog.dismiss() }
        val alertDialog = alertDialogBuilder?.create()
        alertDialog?.setOnShowListener {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(ResourceUtil.fetchAccentColor(activity))
        }
        alertDialog?.show()
        val textView = alertDialog?.findViewById<TextView>(android.R.id.message)
        textView?.typeface = DeviceConfig.regularFont
    }

    /**
     * Stops and releases the recorder, stops the tick handler and clears the recording flags.
     * retryCount is left unchanged, so the release handler can still check how long the recording
     * ran.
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
     * When consent is required, the consent dialog's StartConversationListener carries on from
     * there; otherwise the conversation starts in the lifecycle scope. message and isMenu only
     * reach that listener.
     */
    fun startNewConversation(
        chat: SalesIQChat?,
        message: Message?,
        isMenu: Boolean,
    ) {
        if (LiveChatUtil.requireChatGDPRConsent()) {
            showChatConsentDialog(message?.message, StartConversationListener(this, chat, message, isMenu))
            return
        }

        ResultUtils.getLifecycleScope(this).launch {
            chat?.let { startNewConversation(it) }
        }
    }

    /**
     * Checks text against the validation of the newest message's display card, then sends it if
     * valid or shows the card's error in a toast. With a null or empty message list nothing is
     * sent. The result reaches onMessageValidated in a coroutine.
     */
    fun validateAndSendMessage(text: String?, isMenu: Boolean) {
        val messages = chatViewModel.messages.value
        if (messages != null) {
            val lastMessage = messages.firstOrNull()
            if (lastMessage != null) {
                val messageText = Ref.ObjectRef<String?>()
                messageText.element = text
                val isValid = Ref.BooleanRef()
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
                ResultUtils.getLifecycleScope(this).launch {
                    onMessageValidated(isValid.element, isMenu, messageText.element, errorMessage.element)
                }
            }
        }
    }

    /** A valid reply is sent as typed; an invalid one stays unsent and the card's error is shown. */
    private fun onMessageValidated(isValid: Boolean, isMenu: Boolean, text: String?, errorMessage: String?) {
        if (isValid) sendMessage(text, true, null) else Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Asks the view model for the messages older than the given message's server time, without
     * forcing an API call. Only chats with a visitor id, or in status 7, load more.
     */
    override fun loadMore(message: Message) {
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

    /**
     * Builds the question message for the fragment's chat, then either shows the consent dialog or
     * adds the message and starts. The dialog appears only for mode 1 when the stored consent flag
     * is false; with no preferences object the flag is null, which skips the dialog. Without the
     * dialog, an unavailable department with a positive waiting time leaves the chat as missed,
     * and otherwise the conversation starts.
     */
    fun showConsentAndSend(
        chat: SalesIQChat?,
        text: String?,
        mode: Int,
        checkOffline: Boolean,
        ql: Message.RespondedMessage?,
    ) {
        val gdprConsent = ChatPreferences.getPreferences()?.getBoolean("chat_gdpr_consent", false)
        val message = Ref.ObjectRef<Message>()
        val now = ServerClock.currentTime()
        // Nothing happens when the fragment has no chat. The message is built from this chat,
        // while the chat parameter only decides whether to start at all.
        val currentChat = salesIQChat ?: return

        message.element = Message.create(
            convID = currentChat.convID,
            visitorid = currentChat.visitorid, chid = currentChat.chid,
            type = Message.Type.Question, status = Message.Status.Sending,
            serverTime = now, date = LiveChatUtil.getString(now), message = text, tid = now,
            nextTid = now, visitorId = LiveChatUtil.getAnnonID(),
            visitorName = LiveChatUtil.getVisitorName(), ql = ql,
        )

        val shouldShowConsent = mode == 1 && gdprConsent == false
        if (shouldShowConsent) {
            val dialog = getActivity()?.let {
                AlertDialogHelper.createDialogBuilder(it)
            }
            val dialogView = getActivity()?.layoutInflater
                ?.inflate(R.layout.siq_dialog_textview, null)
            dialog?.setView(dialogView)
            dialog?.setTitle(getString(R.string.livechat_gdpr_chatconsent_title))
            val dialogText = dialogView?.findViewById<TextView>(R.id.siq_dialog_textview)
            dialogText?.typeface = ChatPreferences.typeface
            dialogText?.movementMethod = LinkMovementMethod.getInstance()
            // Consent text and button labels from the configuration take priority; empty ones fall
            // back to the string resources.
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
            chatViewModel.addMessage(message.element)

            updateQueueLayout()
            if (chat != null) {
                if (!checkOffline && LiveChatUtil.getEmbedWaitingTime() > 0) {
                    leaveAsMissedConversation(chat.chid)
                } else {
                    startNewConversation(chat, message.element, false)
                }
            }
        }
    }

    /**
     * Works like showConsentAndSend but without a message. Mode 1 with a stored consent of false
     * shows the dialog, whose accept button starts the conversation. Otherwise consent is saved
     * and the conversation starts for a non-null chat.
     */
    fun showChatConsentOrStart(chat: SalesIQChat?, mode: Int) {
        val gdprConsent = ChatPreferences.getPreferences()?.getBoolean("chat_gdpr_consent", false)
        val shouldShowConsent = mode == 1 && gdprConsent == false

        if (shouldShowConsent) {
            val dialog = getActivity()?.let { AlertDialogHelper.createDialogBuilder(it) }
            val dialogView = getActivity()?.layoutInflater?.inflate(R.layout.siq_dialog_textview, null)
            dialog?.setView(dialogView)
            dialog?.setTitle(getString(R.string.livechat_gdpr_chatconsent_title))
            val dialogText = dialogView?.findViewById<TextView>(R.id.siq_dialog_textview)
            dialogText?.movementMethod = LinkMovementMethod.getInstance()
            val consentMessage = getString(R.string.livechat_gdpr_chatconsent)
            val learnMoreText = getString(R.string.livechat_gdpr_learnmore)
            val privacyPolicyUrl = LiveChatUtil.getChatConsentPolicyUrl()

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
            saveGdprConsent()
            chat?.let { startNewConversation(it) }
        }
    }

    /**
     * Moves the chat to another department. The department is stored on the chat, its name is
     * added as a Sending text message, and a MessageSender sends it under that message's id.
     * Offline, or without a chat, only a no-internet toast is shown.
     */
    fun transferToDepartment(department: Department) {
        if (!ChatPreferences.isNetworkAvailable() || salesIQChat == null) {
            Toast.makeText(context, R.string.livechat_common_nointernet, Toast.LENGTH_SHORT).show()
            return
        }

        chatViewHolder.messageEditText?.let { LiveChatUtil.hideKeyboard(it) }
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
        chatViewModel.addMessage(message)

        val sender = MessageSender(salesIQChat, LiveChatUtil.getAVUID(), department.name, message.id)
        sender.listener = this
        sender.start()
    }

    /**
     * Shows the offline message when LiveChatUtil.getEmbedStatus() is false, the queue delay gate
     * has passed and the chat's status is not a closed one; the queue banner takes precedence.
     * Statuses 2 and 7 count as closed, and so does 4 when conversations are enabled. So with
     * conversations on, a status 4 chat hides the message; with conversations off, the same chat
     * can show it.
     */
    fun updateOfflineMessageVisibility() {
        val conversationEnabled = LiveChatUtil.isConversationEnabled()
        val closedStatuses =
            if (conversationEnabled) {
                listOf(2, 7, 4)
            } else {
                listOf(2, 7)
            }

        val showQueue =
            (salesIQChat == null || salesIQChat?.status !in closedStatuses) &&
                !LiveChatUtil.getEmbedStatus() && ChatStateFlags.isQueueDelayGatePassed

        if (showQueue) {
            if (salesIQChat?.canShowQueueLayout() == true) {
                chatViewHolder.offlineMessageView.visibility = View.GONE
                return
            }
            chatViewHolder.offlineMessageView.visibility = View.VISIBLE
            val activity = context
            chatViewHolder.offlineMessageView.text = if (activity != null) LiveChatUtil.getOfflineMessage(activity) else null
        } else {
            chatViewHolder.offlineMessageView.visibility = View.GONE
        }
    }
    var theme = 0
    var handler: TypingHandler? = null
    var chatViewController: ChatViewController? = null
    /**
     * True once the connected-to banner has been shown; later calls only update its text.
     */
    var connectedToBannerVisible = false
    lateinit var resultLauncher: ActivityResultLauncher<String>

    /**
     * Lays out the bottom of the screen for the chat's state. Status 3 and 4 chats hide the input
     * and may offer reopen. Other chats show the input and then either lock it because of the last
     * message, with a hint that depends on the operator's message, or unlock it and restore the
     * draft. When allowed, the advertise badge shows for any chat not in status 3 or 4, and when
     * there is no chat.
     */
    fun handleBottomView() {
        if (salesIQChat != null && (salesIQChat?.status == 4 || salesIQChat?.status == 3)) {
            if (firstMessageSent) {
                chatViewHolder.inputLayout.visibility = View.GONE
                chatViewHolder.notice.visibility = View.GONE
                chatViewHolder.messageEditText.removeTextChangedListener(this)
                LiveChatUtil.hideKeyboard(chatViewHolder.inputLayout)
            }
            // Reopen needs reopening enabled, no multiple-chat restriction, and firstMessageSent.
            if (LiveChatUtil.isReopenEnabled() && !LiveChatUtil.checkMultipleChatRestriction() && firstMessageSent) {
                chatViewHolder.reopenLayout.visibility = View.VISIBLE
                chatViewHolder.reopenButton.setOnClickListener(this)
            } else {
                chatViewHolder.reopenLayout.visibility = View.GONE
            }
        } else {
            chatViewHolder.reopenLayout.visibility = View.GONE
            // While chatQueueActive is set, the input row's visibility is left as it is.
            if (!chatQueueActive) {
                chatViewHolder.inputLayout.visibility = View.VISIBLE
                chatViewHolder.notice.visibility = View.GONE
                chatViewHolder.sendButton.visibility = View.VISIBLE
            }
            if (isInputDisabled()) {
                LiveChatUtil.hideKeyboard(chatViewHolder.inputLayout)
                chatViewHolder.sendButton.alpha = 0.38f
                // The text watcher is removed while input is locked, so typing status and send
                // state stop updating; the unlocked branch adds it back.
                chatViewHolder.messageEditText.removeTextChangedListener(this)
                chatViewHolder.messageEditText.isEnabled = false
                updateSendButtons(true)
                // A pending action on the last operator message saves the draft and shows the wait
                // hint; an input card saves the draft and shows the bot input hint.
                chatViewModel.getLastOperatorMessage {
                    if ("pending".equals(it?.meta?.action, true)) {
                        saveDraft()
                        chatViewHolder.messageEditText.setText("")
                        chatViewHolder.messageEditText.setHint(R.string.livechat_bot_action_pending_wait)
                    } else if (it?.meta?.inputCard?.type != null) {
                        saveDraft()
                        chatViewHolder.messageEditText.setText("")
                        val param = chatViewHolder.messageEditText
                        val livechat_bot_input_hint: Int = R.string.livechat_bot_input_hint
                        param.setHint(livechat_bot_input_hint)
                    }
                    updateAttachmentButton()
                }
            } else {
                // While a waiting bot chat is recorded, the box stays disabled even though input
                // is not otherwise locked.
                if (ConversationsUtil.waitingChatDetails?.botId == null) {
                    chatViewHolder.sendButton.alpha = 1.0f
                    chatViewHolder.messageEditText.isEnabled = true
                } else {
                    chatViewHolder.messageEditText?.isEnabled = false
                    chatViewHolder.sendButton?.alpha = (.38f)
                }
                chatViewHolder.messageEditText.addTextChangedListener(this)
                if (salesIQChat != null && salesIQChat?.status != 4) {
                    // A stored draft is put back into the box before the hint and send state are
                    // refreshed.
                    if (salesIQChat?.draft != null && salesIQChat?.draft?.isNotEmpty() == true) {
                        setTextAndMoveCursor(
                            chatViewHolder.messageEditText,
                            salesIQChat?.draft.orEmpty()
                        )
                    }
                }
                chatViewHolder.messageEditText.setHint(R.string.livechat_message_input_hint)
                updateSendButtons(false)
            }
            updateAttachmentButton()
        }
        if (salesIQChat != null && salesIQChat?.status != 4 && salesIQChat?.status != 3 && LiveChatUtil.canShowAdvertiseBadge()) {
            chatViewHolder.advertiseBadge.visibility = View.VISIBLE
            chatViewHolder.advertiseClose.setOnClickListener(this)
            chatViewHolder.recyclerView.scrollToPosition(0)
        } else if (salesIQChat == null && LiveChatUtil.canShowAdvertiseBadge()) {
            chatViewHolder.advertiseBadge.visibility = View.VISIBLE
            chatViewHolder.advertiseClose.setOnClickListener(this)
            chatViewHolder.recyclerView.scrollToPosition(0)
        } else {
            chatViewHolder.advertiseBadge.visibility = View.GONE
        }
    }

    /**
     * Refreshes every status-driven view in a fixed order: bottom row, queue banner, attachment
     * button, subtitle, offline message, and the connected-to banner with no name. First it writes
     * the current chat id, or temp_chid when there is no chat, to ChatPreferences.chid.
     */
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
        updateOfflineMessageVisibility()
        handleConnectedToBannerVisibility(null, false)
    }

    /**
     * Adds a Sending text message for the fragment's chat, then sends it through the proactive
     * chat when a proactive form is running, or else through the temp_chid or trigger_temp_chid
     * chat. The added message's id is passed to MessageSender. Offline, only a toast is shown.
     */
    override fun sendTextMessage(text: String, isBot: Boolean) {
        if (ChatPreferences.isChatActive()) {
            chatViewHolder.messageEditText?.let { LiveChatUtil.hideKeyboard(it) }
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
            message?.let { chatViewModel.addMessage(it) }
            val prefs = ChatPreferences.preferences()
            val proactiveChid = prefs?.getString("proactive_chid", null)
            var chat: SalesIQChat? = null
            if (proactiveChid != null && LiveChatUtil.isProActiveFormContextStarted()) {
                chat = LiveChatUtil.getChat(proactiveChid)
            }
            if (chat == null) {
                chat = LiveChatUtil.getChat("temp_chid")
            }
            if (chat == null) {
                chat = LiveChatUtil.getChat("trigger_temp_chid")
            }
            val messageSender = message?.id?.let {
                MessageSender(
                    chat,
                    LiveChatUtil.getAVUID(),
                    text,
                    it
                )
            }
            messageSender?.listener = this
            messageSender?.start()
        } else {
            Toast.makeText(context, R.string.livechat_common_nointernet, Toast.LENGTH_SHORT).show()
        }
    }

    fun handleConnectedToBannerVisibility(attenderName: String?, isFirstMessage: Boolean) {
        // There are three cases. A banner already shown only updates its name; a first message
        // shows it with the given or stored attender name and marks it visible; any other call
        // hides it. When no name is known, nothing changes.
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
        // Fetches visitor details for the chat's visitor id on a background thread.
        VisitorInfoFetcher(salesIQChat?.visitorid, true).start()
    }
    var handOffAcknowledgement: String? = null
    /**
     * Offers hand-off only in a status 2 bot chat whose newest message is a finished bot message
     * with canHandOff; the hand-off configuration supplies the text and the acknowledgement. The
     * hand-off bar is visible while the chat is not active, and the hand-off layout only when
     * hand-off is offered and the chat is active.
     */
    fun updateHandOffOptions(msgs: List<Message>) {
        handOffAvailable = false
        if (salesIQChat?.status == 2 && salesIQChat?.isBotAttender == true) {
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

    /**
     * Retries the message. A true result from the callback means the file is too large, which
     * shows the size-limit dialog.
     */
    override fun onRetry(chatId: String, messageId: String) {
        chatViewModel.retrySendingMessage(
            chatId,
            messageId
        ) {
            if (it) {
                showFileSizeLimitDialog(null)
            }
        }
    }

    /**
     * A separate lazy Gson, used by sendWelcomeMessage to build the inline form's meta.
     */
    private val gsonLocal by lazy { Gson() }

    /**
     * Starts a new chat from a picked question. A new conversation id and a status 1 temp_chid
     * chat are stored, and the question is added. When a form was submitted or only one department
     * exists, the first department is assigned and the conversation starts. Otherwise the question
     * is shown as sent and the welcome flow begins.
     */
    fun startChatWithQuestion(questionpickerIndex: Int?, question: String) {
        convId = UUID.randomUUID().toString()
        getChatViewModel().updateConversationDetails(convId, "temp_chid")
        val time = ServerClock.getServerTime()
        val salesIQChat = SalesIQChat(
            convId,
            "temp_chid", null, time, 1
        )
        salesIQChat.question = question
        var attenderName: String? = null
        val preChatConfig = ChatUtils.preChatConfig
        val preChatForm = ChatUtils.preChatForm
        if (preChatConfig != null) {
            attenderName = if (preChatConfig.name?.trim { it <= ' ' }.isNullOrEmpty()) {
                getString(R.string.livechat_messages_prechatform_introduction_name)
            } else {
                preChatConfig.name
            }
        } else if (preChatForm != null) {
            attenderName = if (preChatForm.name?.trim { it <= ' ' }.isNullOrEmpty()) {
                getString(R.string.livechat_messages_prechatform_introduction_name)
            } else {
                preChatForm.name
            }
        }
        salesIQChat.lastmsgtime = ServerClock.getServerTime()
        CursorUtility.syncConversation(salesIQChat)
        // The field is reloaded from storage, so it points at the stored row rather than at the
        // local object.
        this.salesIQChat =
            LiveChatUtil.getChat("temp_chid") ?: LiveChatUtil.getChat("trigger_temp_chid")
        val questionMessage = Message.create(
            salesIQChat.convID,
            salesIQChat.visitorid,
            salesIQChat.chid,
            Message.Type.Question,
            Message.Status.Sending,
            salesIQChat.time,
            salesIQChat.time.toString(),
            question,
            salesIQChat.time,
            salesIQChat.time,
            LiveChatUtil.getAnnonID(),
            LiveChatUtil.getVisitorName(),
            messageRes = questionpickerIndex
        )

        if (ChatUtils.isFormSubmitted || LiveChatUtil.hasOnlySingleDepartment(preChatConfig) || LiveChatUtil.hasOnlySingleDepartment(
                preChatForm
            )
        ) {
            getChatViewModel().addMessage(questionMessage)
            val wasFormSubmitted = ChatUtils.isFormSubmitted
            ChatUtils.isFormSubmitted = false
            // Takes the first entry of getDepartments(false), so at least one department must
            // exist.
            val department: Department = DepartmentUtil.getDepartments(false)[0]
            salesIQChat.deptid = department.id
            salesIQChat.departmentName = department.name
            // The form name becomes the attender only when a form was submitted; the flag is read
            // before it is reset.
            if (wasFormSubmitted) {
                salesIQChat.attenderName = attenderName
            }
            salesIQChat.lastmsgtime = ServerClock.getServerTime()
            CursorUtility.syncConversation(salesIQChat)
            this.salesIQChat = LiveChatUtil.getChat("temp_chid")
            startNewConversation(
                salesIQChat,
                getChatViewModel().fetchQuestion(salesIQChat.chid),
                false
            )
        } else {
            getChatViewModel().addMessage(questionMessage.copy(status = Message.Status.Sent))
            sendWelcomeMessage(false)
        }
    }

    /**
     * Sends a skip reply. It clears the draft, adds a "-" text marked Sent with the server time
     * plus 1, and sends it with the params type skip and value -. Offline, only a toast is shown.
     */
    override fun sendSkipMessage() {
        if (ChatPreferences.isNetworkAvailable()) {
            chatViewHolder.messageEditText?.let {
                LiveChatUtil.hideKeyboard(it)
            }
            salesIQChat?.draft = ""
            salesIQChat?.lastmsgtime = ServerClock.getServerTime()
            CursorUtility.syncConversation(salesIQChat)
            chatViewHolder.messageEditText.setText("")
            createMessage(
                salesIQChat,
                "-",
                ServerClock.getServerTime() + 1,
                status = Message.Status.Sent
            )?.let { skipMessage ->
                getChatViewModel().addMessage(skipMessage)
                val messageSender = MessageSender(
                    salesIQChat,
                    LiveChatUtil.getAVUID(),
                    "-",
                    skipMessage.id
                )
                Hashtable<String, String?>().also {
                    it["type"] = "skip"
                    it["value"] = "-"
                    messageSender.params = it
                }
                messageSender.listener = this
                messageSender.start()
            }
        } else Toast.makeText(context, R.string.livechat_common_nointernet, Toast.LENGTH_SHORT).show()
    }

    /**
     * Adds the form's opening messages. With a pre-chat config, a welcome text carrying the form
     * meta is added. When isBotFromConversation is set, it is attributed to the chat's attender,
     * otherwise to the form name or the default introduction name, with form_sender as the
     * fallback sender id. Without a config, an inline form is built from a greeting and an
     * InlineForm message, which are synced together.
     */
    fun sendWelcomeMessage(isBotFromConversation: Boolean) {
        chatViewHolder.messageEditText.setText("")

        val preChatConfig = ChatUtils.preChatConfig

        // The server time plus 1 puts this message after a question created at the current server
        // time.
        val time = ServerClock.getServerTime() + 1
        val defaultMeta = preChatConfig?.formMeta?.let { MessagesUtil.toMeta(it)?.copy(isAutoPrechatFormResponse = true) }

        val message = Message.createWithMeta(
            salesIQChat!!.convID,
            salesIQChat?.visitorid,
            salesIQChat!!.chid,
            Message.Type.Text,
            Message.Status.Sent,
            time,
            time.toString(),
            preChatConfig?.text,
            time,
            time,
            null,
            null,
            defaultMeta,
            preChatConfig?.textRes
        )
        if (preChatConfig != null) {
            var attenderName: String? = null
            var attenderid: String? = null
            var isBotAttender: Boolean = false
            if (isBotFromConversation) {
                salesIQChat?.let {
                    attenderName = it.attenderName
                    isBotAttender = it.isBotAttender
                    attenderid = it.attenderid
                }
            }
            if ((attenderid != null && attenderid!!.trim { it <= ' ' }.isNotEmpty()).not()) {
                attenderid = "form_sender"
            }
            if ((attenderName != null && attenderName!!.trim { it <= ' ' }.isNotEmpty()).not()) {
                attenderName = preChatConfig.name
            }
            if ((attenderName != null && attenderName!!.trim { it <= ' ' }.isNotEmpty()).not()) {
                attenderName = getString(R.string.livechat_messages_prechatform_introduction_name)
            }
            // Status 7 chats do not start the form context here.
            if (salesIQChat?.status != 7) {
                LiveChatUtil.setFormContextStarted()
            }
            val question = message.copy(
                sender = attenderid,
                displayName = attenderName,
                isBot = isBotAttender
            )
            // Only one of the two fields adds a message: whatsAppAlsoExists adds the welcome as it
            // is, and whatsAppMustExist adds a copy with new ids and times.
            if (preChatConfig.formMeta?.whatsAppAlsoExists != null) {
                getChatViewModel().addMessage(question)
            } else if (preChatConfig.formMeta?.whatsAppMustExist != null) {
                val optInMessage = question.copy(
                    messageType = Message.Type.Text,
                    id = time.toString(),
                    uniqueID = time.toString(),
                    clientTime = time,
                    serverTime = time,
                    meta = defaultMeta
                )
                getChatViewModel().addMessage(optInMessage)
            }
            getChatViewModel().loadDraftIntoConversation()
        } else {
            LiveChatUtil.setFormContextStarted()
            val preChatForm = ChatUtils.preChatForm
            var attenderName: String? = null
            var attenderid: String? = null
            var isBotAttender = false
            if (isBotFromConversation) {
                salesIQChat?.let {
                    attenderName = it.attenderName
                    isBotAttender = it.isBotAttender
                    attenderid = it.attenderid
                }
            }
            if ((attenderid != null && attenderid!!.trim { it <= ' ' }.isNotEmpty()).not()) {
                attenderid = "form_sender"
            }
            if ((attenderName != null && attenderName!!.trim { it <= ' ' }.isNotEmpty()).not()) {
                attenderName = preChatForm?.name
            }
            if ((attenderName != null && attenderName!!.trim { it <= ' ' }.isNotEmpty()).not()) {
                attenderName = getString(R.string.livechat_messages_prechatform_introduction_name)
            }
            val inlineFormMeta = gsonLocal.fromJson(JsonObject().apply {
                addProperty("hide_input", true)
            }, Message.Meta::class.java)

            // The greeting resource is only used when the form has no title of its own
            val inlineFormTitle: Int? = if (preChatForm != null) {
                val title = preChatForm.title
                if (title != null) {
                    // A null title uses the greeting resource, and so does a title made only of
                    // spaces. A title such as Welcome gives null, so Welcome itself becomes the
                    // content.
                    if (title.trim().isEmpty()) R.string.livechat_messages_prechatform_introduction_greeting_message else null
                } else {
                    R.string.livechat_messages_prechatform_introduction_greeting_message
                }
            } else {
                R.string.livechat_messages_prechatform_introduction_greeting_message
            }

            val greetingMessage = inlineFormTitle?.let {
                getString(it)
            } ?: preChatForm?.title

            val question = message.copy(
                status = Message.Status.Sent,
                messageRes = inlineFormTitle,
                content = greetingMessage,
                sender = attenderid,
                displayName = attenderName,
                isBot = isBotAttender
            )

            val messages = ArrayList<Message>()
            messages.add(question)

            // The form message uses time plus 1 for its id, client time and server time, so it
            // comes after the greeting.
            time.plus(1).also {
                val messageForm = question.copy(
                    messageType = Message.Type.InlineForm,
                    id = it.toString(),
                    clientTime = it,
                    serverTime = it,
                    messageRes = R.string.livechat_messages_prechatform_inline_message,
                    content = getString(R.string.livechat_messages_prechatform_inline_message),
                    meta = inlineFormMeta,
                    updatedAt = it
                )
                messages.add(messageForm)
            }
            // Both messages are handed to the view model as one batch.
            getChatViewModel().syncMessagesAsync(3L, messages)
        }
    }


    var pendingState = 0
    var chatStateHandler: ChatStateHandler? = null

    /**
     * Runs updateChatState on the main looper for any message posted to it.
     */
    inner class ChatStateHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            updateChatState()
        }
    }

    /**
     * Sets up the options menu, the locale and the action bar. The support action bar is tinted
     * with the toolbar colour attribute, shown with an up arrow, and its subtitle cleared.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        applyLocale()
        activity?.let {
            actionBar = (it as? AppCompatActivity)?.supportActionBar
        }
        toolbar = (activity as? ChatActivity)?.toolbar
        actionBar?.apply {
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
            show()
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setSubtitle(null)
        }
    }

    /**
     * Sends the first question of a chat. While a form context runs with forms enabled, it only
     * shows the form alert. Otherwise the question time is stored as proactive_question_time and a
     * Sent Question message is built. On the form path, the chat becomes status 1 after a
     * submitted form and status 7 otherwise; without forms it becomes status 1 and goes to
     * consent-or-start.
     */
    fun sendQuestion(code: Int?, message: String?) {
        if (LiveChatUtil.isFormContextStarted() && LiveChatUtil.isFormEnabled()) {
            this@ChatFragment.showFormAlert()
            return
        }
        val cur = ServerClock.getServerTime()
        ChatPreferences.getSharedPreferences()?.edit()?.apply {
            putString("proactive_question_time", cur.toString())
            apply()
        }
        salesIQChat?.question = message
        var question = MessagesUtil.createMessage(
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
        // The form path needs forms enabled and a config that does not only suggest departments.
        // It also needs either no department yet, or a form that does not only suggest
        // departments.
        if (LiveChatUtil.isFormEnabled() && (salesIQChat?.deptid == null || !LiveChatUtil.hasOnlyDepartmentsSuggestions(
                ChatUtils.preChatForm
            )) && !LiveChatUtil.hasOnlyDepartmentsSuggestions(ChatUtils.preChatConfig)
        ) {
            salesIQChat?.draft = ""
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
                // The question already shown is also sent as a plain message. The time passed is
                // the value that MessageIdParser.parseId reads from the question's id.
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


    /**
     * Shows the calculating text, stamps queueStartTime with the server time and stores it. 2000
     * ms later it refreshes the queue banner on the UI thread, if the fragment still has an
     * activity and a chat.
     */
    override fun startQueueRefresh() {
        chatViewHolder.queuePositionTextView.text = resources.getString(R.string.livechat_chat_queue_banner_calculating)
        salesIQChat?.queueStartTime = ServerClock.getServerTime()
        CursorUtility.syncConversation(salesIQChat)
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

    /**
     * Uses the same dispatch as sendRespondedMessage. In status 6 without forms, it sends a
     * responded question or a form question directly. With forms, it asks for consent or sends,
     * and then refreshes the queue banner.
     */
    override fun sendResponse(message: String, type: Message.Type?, msgId: String?, opt: String?) {
        var responded: Message.RespondedMessage? = null
        if (type != null || msgId != null || opt != null) {
            responded = Message.RespondedMessage(type?.stringValue, msgId, opt)
        }
        if (salesIQChat != null) {
            chatViewHolder.messageEditText?.let { view ->
                LiveChatUtil.hideKeyboard(view)
            }
            val status = salesIQChat?.status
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
                        val builder = AlertDialogHelper.createDialogBuilder(activity ?: return)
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
                        updateQueueLayout()
                    }
                }
            }
        }
    }

    /**
     * Starts the queue countdown from the seconds left, which getTimeRemaining computes from the
     * start time and the given seconds. So 90 gives a 90000 ms timer, while -5 triggers a queue
     * refresh and a timer of Long.MAX_VALUE ms.
     */
    fun startCountdown(queuePosition: Int, queueStartTime: Long) {
        val interval = LiveChatUtil.getTimeRemaining(queueStartTime, queuePosition)
        queueCountDownTimer?.cancel()
        if (interval < 0) {
            startQueueRefresh()
        }
        val interval2 = interval * 1000
        queueCountDownTimer = QueueCountDownTimer(if (interval2 < 0) Long.MAX_VALUE else interval2.toLong()).apply {
            listeners.add(this@ChatFragment)
            start()
        }
    }

    /**
     * Routes a typed message by chat status. No chat, or status 7, sends a first question; status
     * 6 sends a form question; status 2 sends a validated message after an optional card-number
     * warning. Statuses 1 and 5 send a validated form reply or a plain Sending text, and statuses
     * 3 and 4 reopen the chat. draftText is cleared first so the next keystroke restarts typing
     * status.
     */
    fun handleOutgoingMessage(message: String?) {
        if(!firstMessageSent){
            firstMessageSent=true
        }
        draftText = ""
        if (salesIQChat == null) {
            sendQuestion(null, message)
            updateQueueLayout()
            updateChatState()
            return
        }
        val status: Int? = salesIQChat?.status
        if (status == 2) {
            // With card masking on, text that contains a card number waits for the user's choice
            // in a dialog, and the dialog's listeners decide what is sent.
            if (LiveChatUtil.creditCardMaskEnabled()) {
                if (LiveChatUtil.hasCreditCardNumberOccurence(message)) {
                    val alertDialogBuilder = AlertDialogHelper.createDialogBuilder(activity ?: return)
                    alertDialogBuilder.setMessage(R.string.livechat_gdpr_creditcardmask)
                    alertDialogBuilder.setPositiveButton(
                        R.string.livechat_gdpr_creditcardmask_ok,
                        CreditCardMaskOkListener(this, message.orEmpty())
                    )
                    alertDialogBuilder.setNegativeButton(
                        R.string.livechat_gdpr_creditcardmask_cancel,
                        CreditCardMaskCancelListener(this, message.orEmpty())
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
            chatViewHolder.messageEditText.setText("")
            sendQuestion(null, message)
            updateQueueLayout()
            updateChatState()
        } else if (status == 6) {
            chatViewHolder.messageEditText.setText("")
            sendFormQuestion(null, message.orEmpty())
            updateQueueLayout()
            updateChatState()
        } else if (status == 1 || status == 5) {
            if (LiveChatUtil.isFormContextStarted()) {
                validateAndSendMessage(message, true)
            } else {
                salesIQChat?.draft = ""
                salesIQChat?.question = message //No I18N
                CursorUtility.syncConversation(salesIQChat)
                chatViewHolder.messageEditText.setText("")
                val messageTime = ServerClock.getServerTime()
                val msg = Message.create(
                    convID = salesIQChat!!.convID,
                    visitorid = salesIQChat?.visitorid,
                    chid = salesIQChat!!.chid,
                    type = Message.Type.Text,
                    status = Message.Status.Sending,
                    serverTime = messageTime,
                    date = LiveChatUtil.getString(messageTime),
                    message = message,
                    tid = messageTime,
                    nextTid = messageTime,
                    visitorId = LiveChatUtil.getAnnonID(),
                    visitorName = LiveChatUtil.getVisitorName()
                )
                // A temp chat has no server conversation yet, so the message starts one; a chat
                // with a real id sends it directly.
                if (salesIQChat?.chid.equals("temp_chid", ignoreCase = true) ||
                    salesIQChat?.chid.equals("trigger_temp_chid", ignoreCase = true)
                ) {
                    startNewConversation(salesIQChat, msg, true)
                } else {
                    sendChatMessage(salesIQChat, msg)
                }
            }
        } else if (status == 4 || status == 3) {
            // Reopening clears the draft and the attender fields, adds the reopen question, and
            // moves the chat to status 1 with lastmsgtime at the reopen time. It stores the chat
            // and broadcasts refreshchat for this chat id, and only then does the view model send
            // feedback and the reopen request.
            updateTitle()
            salesIQChat?.draft = ""
            salesIQChat?.attenderName = ""
            salesIQChat?.attenderEmail = ""
            salesIQChat?.attenderid = ""
            salesIQChat?.attenderImgkey = ""
            chatViewHolder.messageEditText.setText("")
            val reopenTime = sendReopenQuestion(message)
            salesIQChat?.lastmsgtime = reopenTime
            salesIQChat?.status = 1
            CursorUtility.syncConversation(salesIQChat)
            val intent = Intent("receivelivechat") //No I18N
            intent.putExtra("message", "refreshchat") //No I18N
            intent.putExtra("chid", salesIQChat?.chid) //No I18N
            ZohoLiveChat.getApplicationManager()?.application?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }
            salesIQChat?.chid?.run {
                getChatViewModel().sendFeedback(this, Message.Type.Feedback)
                reopenChat(this, message, reopenTime.toString())
            }
        }
    }

    /** Sends the reopen question [question], stored by sendReopenQuestion at [reopenTime], to reopen the chat [chatId]. */
    private fun reopenChat(chatId: String, question: String?, reopenTime: String) {
        // takeIf passes null to createMessage when the fragment now shows a chat other than
        // chatId.
        MessagesUtil.createMessage(
            salesIQChat?.takeIf { it.chid == chatId }, question, reopenTime.toLong(), LiveChatUtil.getAnnonID(),
            LiveChatUtil.getVisitorName(), reopenTime, Message.Type.ReopenQuestion, Message.Status.Sending
        )?.let { com.zoho.livechat.android.modules.messages.ui.fragments.ReopenQuestionAction(this, it).invoke() }
    }

    @get:JvmName("chatViewModelProperty") // getChatViewModel() below stands beside it
    lateinit var chatViewModel: ChatViewModel
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * OnClick method of the chat fragment. Registered methods for button views. For button events click.
     *
     * @param v Current view item.
     */
    override fun onClick(v: View) {
        // The attachment button opens a chooser. Screenshot is offered only when allowed and no
        // capture is pending, photo is always offered, and file sharing when it is enabled.
        // OptionClickListener handles the pick, and the dialog is kept in actionMode.
        if (v === chatViewHolder.attachmentButton) {
            if (!LiveChatUtil.isFileSharingEnabled()) return
            val builder = activity?.let { AlertDialogHelper.createDialogBuilder(it) }
            val adapter = OptionsAdapter()
            val options: MutableList<OptionItem> = adapter.options
            if (LiveChatUtil.canShowScreenshotOption() && !androidx.activity.PendingCapturedImage.isPending) {
                options.add(
                    OptionItem(
                        getString(R.string.livechat_messages_option_takescreenshot),
                        R.drawable.salesiq_vector_screenshot
                    )
                )
            }
            options.add(
                OptionItem(
                    getString(R.string.livechat_messages_option_takephoto),
                    R.drawable.salesiq_vector_camera
                )
            )
            if (LiveChatUtil.showFileShare()) {
                options.add(
                    OptionItem(
                        getString(R.string.livechat_messages_option_sharefile),
                        R.drawable.salesiq_vector_attach
                    )
                )
            }
            val optionsView = RecyclerView(requireContext(), null)
            optionsView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            optionsView.layoutManager = LinearLayoutManager(context)
            optionsView.adapter = adapter
            builder?.setView(optionsView)
            adapter.listener = OptionClickListener(adapter, this)
            actionMode = builder?.create()
            actionMode?.show()
        } else if (v === chatViewHolder.sendButton) {
            // Pressing send clears any recorded waiting bot chat before the text is read.
            ConversationsUtil.waitingChatDetails = null //Reset waiting chat

            val text = chatViewHolder.messageEditText.text.toString().trim { it <= ' ' }

            // Whitespace-only input is ignored.
            if (text.isEmpty()) return

            val preChatFormObj = ChatUtils.preChatForm
            val preChatConfig = ChatUtils.preChatConfig

            // There counts as a single department when neither a form nor a config exists, or
            // either one lists only one department. With forms enabled and one department, the
            // form is skipped and the text is submitted. With forms and several departments, it
            // goes through consent or sendMessage; without forms it is submitted directly.
            val isSingleDepartment = (preChatConfig == null && preChatFormObj == null) ||
                    LiveChatUtil.hasOnlySingleDepartment(preChatConfig) ||
                    LiveChatUtil.hasOnlySingleDepartment(preChatFormObj)

            val isFormJumpped = LiveChatUtil.isFormEnabled() && isSingleDepartment
            if (!isFormJumpped) {
                if (LiveChatUtil.isFormEnabled()) {
                    if (LiveChatUtil.requireChatGDPRConsent()) {
                        showChatConsentDialog(text, ConsentClickListener(this, text))
                    } else {
                        sendMessage(text, true, null)
                    }
                } else {
                    submitMessage(text)
                }
            } else {
                submitMessage(text)
            }
        }
    }

    /**
     * Hot override on life cycle. When configuration changes in the mobile or tablet.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Applies the locale again and rebinds every row so the texts follow the new
        // configuration.
        applyLocale()
        if (messagesAdapter != null) {
            messagesAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Registered callback method for menu creation <br></br>.
     * This is hot override of fragment's on life cycle.
     *
     * @param menu     To add new menu items
     * @param inflater To attach the menu items
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is rebuilt from nothing on each call. Item 2 (end chat) appears for chats with
        // a visitor id that are not in status 3, 4, 6 or 7. Item 1 (email transcript) appears for
        // a status 4 chat with an attender and a visitor when transcripts are enabled.
        // onOptionsItemSelected handles both ids.
        menu.clear()
        try {
            if (salesIQChat != null && salesIQChat!!.status != 7 && salesIQChat!!.status != 6 && salesIQChat!!.status != 4 && salesIQChat!!.status != 3 && salesIQChat!!.visitorid != null) {
                val neue = ChatPreferences.font
                val span = CustomTypefaceSpan(neue)
                val spanString =
                    SpannableString(context?.getString(R.string.mobilisten_chat_menu_option_end))
                spanString.setSpan(span, 0, spanString.length, 33)
                menu.add(Menu.NONE, 2, Menu.NONE, spanString)
            } else if (salesIQChat != null && salesIQChat!!.status == 4
                && LiveChatUtil.getString(salesIQChat!!.attenderid).isNotEmpty()
                && !TextUtils.isEmpty(salesIQChat!!.visitorid)
                && LiveChatUtil.isEmailTranscriptOptionEnabled() &&
                LiveChatUtil.showEmailTranscript()
            ) {
                menu.add(Menu.NONE, 1, Menu.NONE, R.string.livechat_messages_email_title)
            }
            if (activity != null) {
                // The status bar and toolbar colours are applied again from theme attributes each
                // time the menu is built.
                activity?.window?.statusBarColor = ChatThemeUtil.getThemeColor(
                    activity,
                    R.attr.siq_statusbar_color
                )
            }
            if (context != null) {
                actionBar?.setBackgroundDrawable(
                    ColorDrawable(
                        ChatThemeUtil.getThemeColor(
                            context,
                            R.attr.siq_toolbar_backgroundcolor
                        )
                    )
                )
            }
            updateSubtitle()
        } catch (e: Exception) {
            LiveChatUtil.log(e)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Hot override on life cycle. Inflates the chat layout and, when arguments are set, loads the chat.
     *
     * @param inflater           To inflate the layout on to the fragment.
     * @param parent             Parent of the inflated layout.
     * @param savedInstanceState Saved instance state.
     * @return The inflated chat view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to the activity, so it outlives a recreated fragment and is
        // shared with anything in the activity that asks for the same class.
        chatViewModel = ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)
        if (activity != null) {
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                mobilistenBroadcastReceiver,
                IntentFilter("receivelivechat")
            )
        }

        val view = inflater.inflate(R.layout.siq_fragment_chat, parent, false)
        chatViewHolder = ChatViewHolder(view)

        // Chat loading starts only when arguments exist, and the order inside the coroutine
        // matters. Waiting details or a triggered chat are resolved first and the adapter is built
        // next; only then do the collectors start, because updateMessages does nothing without an
        // adapter.
        if (arguments != null) {
            chatId = arguments?.getString("chid", null)
            convId = arguments?.getString("convID", null)
            arguments?.getInt("unreadCount", 0)
            ResultUtils.getLifecycleScope(this).launch {
                waitForTriggerIfNeeded()
                initializeRecyclerView(convId, chatId)
                ResultUtils.getLifecycleScope(this@ChatFragment).launch { collectMessagesFromViewModel() }
                ResultUtils.getLifecycleScope(this@ChatFragment).launch { collectSyncedMessages() }
                ResultUtils.getLifecycleScope(this@ChatFragment).launch { collectProgressMessages() }
                // Callbacks from the view model are wrapped in MessagesUpdateListener for this
                // fragment.
                getChatViewModel().uiCallback = {
                    MessagesUpdateListener(this@ChatFragment)(it)
                }

            }
        }

        return view
    }

    /**
     * Hot override of fragment's life cycle. Called when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Marks the chat as closed in preferences. When conversations are disabled, it deletes a
        // status 3 or 4 chat with this chat id; that runs on the application scope so the deletion
        // is not cancelled along with the fragment.
        ChatPreferences.isChatOpen = false
        ChatPreferences.temp_chatId = "temp_chid"
        ApplicationScope.scope.launch {
            //Delete conversation when chat is destroyed
            if (!LiveChatUtil.isConversationEnabled()) {
                val chatObject = LiveChatUtil.getChat(chatId)
                if ((chatObject != null && chatObject.status == 4) || (chatObject != null && chatObject.status == 3)) {
                    CursorUtility.deleteConversation(
                        MobilistenInitProvider.getContext()?.contentResolver,
                        chatObject.visitorid,
                        chatObject.chid,
                        true,
                        false
                    )
                }
            }
        }
    }

    /**
     * Hot override of fragments' life cycle. Called when the chat view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ConversationsUtil.waitingChatDetails = null
        // Stops the waiting-chat job and the typing loop, and unregisters the receiver that
        // onCreateView registered.
        chatJob?.cancel()
        timerHandler?.removeMessages(0)
        if (activity != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(mobilistenBroadcastReceiver)
        }
    }

    /**
     * Hot override of on life cycle. This call back is invoked when menu option is selected.<br></br>
     *
     * @param item Currently selected menu item.
     * @return True if click is consumed. False if not.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Home goes back and share_image is consumed with no action. Id 2 asks to confirm ending
        // the chat, first loading the chat from the convID or chid arguments when none is loaded;
        // id 1 opens the email transcript dialog.
        if (id == android.R.id.home) {
            if (activity != null) {
                activity?.onBackPressed()
            }
            return true
        } else if (id == R.id.share_image) {
            return true
        } else if (id == 2) {
            if (salesIQChat == null) {
                var salesiqchatId: String? = null
                var convId: String? = null
                if (arguments != null) {
                    salesiqchatId = arguments?.getString("chid", null)
                    convId = arguments?.getString("convID", null)
                }
                salesIQChat = if (convId != null) {
                    LiveChatUtil.getChatFromConvID(convId)
                } else {
                    LiveChatUtil.getChat(salesiqchatId)
                }
            }
            if (salesIQChat != null) {
                val message = getString(R.string.livechat_messages_endchat_confirmation)
                val span = ForegroundColorSpan(
                    ChatThemeUtil.getThemeColor(context, android.R.attr.textColorPrimary)
                )
                val builder = SpannableStringBuilder(message)
                builder.setSpan(span, 0, message.length, 33)
                val dialogBuilder = activity?.let { AlertDialogHelper.createDialogBuilder(it) }
                dialogBuilder?.setMessage(builder)
                // EndChatClickListener ends the chat on confirm; the negative button only cancels.
                dialogBuilder?.setPositiveButton(R.string.mobilisten_chat_menu_option_end, EndChatClickListener(this))
                dialogBuilder?.setNegativeButton(R.string.livechat_requestlog_negative_button, CancelClickListener())
                val dialog = dialogBuilder?.create()
                dialog?.setOnShowListener(EndChatDialogShowListener(dialog, this))
                dialog?.show()
                val messageView = dialog?.findViewById<TextView>(android.R.id.message)
                messageView?.typeface = ChatPreferences.font
            }
            return true
        } else if (id == 1) {
            onEmailTranscriptClick()
            return true
        }
        return false
    }

    /**
     * Hot override of on life cycle. Method called when fragment is paused.
     * Save the current draft message in the chat box.
     */
    override fun onPause() {
        super.onPause()
        // Pausing hides the keyboard, marks the chat closed, cancels all three countdowns and
        // saves the draft, so the timers have to be started again on resume through doOnResume.
        LiveChatUtil.hideKeyboard(chatViewHolder.messageEditText)
        ChatPreferences.isChatOpen = false
        ChatPreferences.temp_chatId = "temp_chid"
        if (chatExpiryTimer != null) {
            chatExpiryTimer!!.cancel()
        }
        if (bottomSheetBinder != null) {
            bottomSheetBinder!!.cancel()
        }

        if (chatInputBinder != null) {
            chatInputBinder!!.cancel()
        }
        saveDraft()
        ChatPauseUtil.onChatPaused()
    }

    /**
     * Hot override of on life cycle
     */
    override fun onResume() {
        super.onResume()
        doOnResume()
    }

    /**
     * Every edit recomputes the send button. Offline, it reconnects. Online, in a status 2 chat
     * with no typing report pending, it starts the typing loop at once and replaces any queued
     * tick.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        updateSendButtons(false)

        if (LiveChatAdapter.connectionStatus != LiveChatAdapter.Status.CONNECTED) {
            ConnectionManager.reconnect()
        } else {
            val chat = salesIQChat
            if ((chat != null) && (chat.status == 2) && (draftText.isEmpty())) {
                if (timerHandler != null) {
                    timerHandler?.removeMessages(0)
                    timerHandler?.sendEmptyMessage(0)
                }
            }
        }
    }

    /**
     * Shows the end-chat countdown when the chat has a timer end time. The number replaces the
     * %1$s placeholder and is coloured; the span starts where the placeholder was and covers the
     * digits, so with the placeholder at index 10 and 45 seconds, characters 10 to 12 are
     * coloured.
     */
    override fun onTick(seconds: Int) {
        val chat = salesIQChat
        if ((chat != null) && (chat.timerEndTime != 0L)) {
            chatViewHolder.timerLayout.visibility = View.VISIBLE
            val string = resources.getString(com.garlazo.R.string.livechat_messages_endchattimer)
            val start = string.indexOf("%1\$s")
            val end = seconds.toString().length + start
            val ss = SpannableString(string.format(seconds.toString()))
            ss.setSpan(ForegroundColorSpan(Color.parseColor("#D6473F")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            chatViewHolder.timerText.text = ss
        }
    }

    /**
     * Drives voice recording while the input is blank. Touch-down checks the microphone
     * permission, then starts the clock and a WAV recorder writing to a cache file. Moving handles
     * slide-to-cancel, and up or cancel stops the recording and shares the file when it ran long
     * enough. Returns true while the input is blank so the button takes the gesture, and false
     * otherwise.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (isInputBlank()) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (activity != null) {
                        // On API 23 and above, a missing RECORD_AUDIO grant stops the gesture
                        // here. The system request runs unless the permission was requested
                        // before, in which case an explanation dialog is shown.
                        if ((Build.VERSION.SDK_INT > 22) && (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)) {
                            var requestPermission = true
                            try {
                                if (PermissionResolver.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO)) {
                                    requestPermission = false
                                }
                            } catch (e: java.lang.Exception) {
                                LiveChatUtil.log(e)
                            }
                            if (requestPermission) {
                                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                            } else {
                                PermissionResolver.initAlert(
                                    activity,
                                    305,
                                    resources.getString(com.garlazo.R.string.livechat_permission_microphone)
                                ).setOnDismissListener(DismissListener(this))
                            }
                            return true
                        }
                    }

                    chatViewHolder.recordingLayout.visibility = View.VISIBLE
                    chatViewHolder.recordIcon.apply {
                        setColorFilter(
                            ResourceUtil.getColorAttribute(context, com.garlazo.R.attr.siq_chat_input_active_recordiconcolor),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                    chatViewHolder.inputLayout.visibility = View.INVISIBLE
                    // The touch-down X is the origin for measuring how far the finger slides.
                    unreadCount = event.rawX.toInt()
                    val ds = (MobilistenInitProvider.getApplicationContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                    val size = Point()
                    ds.getRealSize(size)
                    cancelThreshold = (size.x / 4)
                    hasPendingRefresh = true
                    lastUpdateTime = System.currentTimeMillis()
                    retryCount = 0
                    isRecording = true
                    chatViewHolder.recordTimerText.setText("")
                    // The first tick starts the elapsed-time loop in RecordingTimerHandler.
                    fragmentHandler?.sendEmptyMessage(0)

                    lastMessageTime = ConnectionManager.currentTime()
                    val timestamp = lastMessageTime.toString() + ".mp3"
                    var fileName: String?
                    if (salesIQChat?.attenderName != null) {
                        // With an attender, the file gets a date-based name that ends in
                        // _<time>.mp3; without one it is just <time>.mp3. The part after the last
                        // underscore is what the release handler replaces.
                        run {
                            val dfm = SimpleDateFormat("yyyyMMdd-hh_mm_ssaaa'_" + lastMessageTime + ".mp3'", Locale.ENGLISH) // No I18N
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = lastMessageTime!!
                            fileName = "Voice_message-" + dfm.format(calendar.time) //No I18N
                        }

                    } else {
                        fileName = timestamp
                    }
                    val cacheDir: File = ImageUtils.fileCache.cacheDir
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs()
                    }

                    val audioFile = File(cacheDir, fileName)
                    if (!audioFile.exists()) {
                        try {
                            audioFile.createNewFile()
                        } catch (e1: IOException) {
                            LiveChatUtil.log(e1)
                        }
                    }
                    attachmentUri = Uri.fromFile(audioFile)

                    // Create recorders from sample rate index 3 onwards until one is initializing
                    val viewHolder = chatViewHolder
                    val context = activity
                    var index = 3
                    var wavAudioRecorder: WavAudioRecorder
                    // index starts at 3 and the loop stops at 4, so exactly one recorder is built,
                    // from sampleRates[3].
                    do {
                        wavAudioRecorder = WavAudioRecorder(WavAudioRecorder.sampleRates[index], viewHolder.audioVisualizerLayout, context)
                        index++
                    } while ((index < 4) && (wavAudioRecorder.state != WavAudioRecorder.State.INITIALIZING))

                    audioRecorder = wavAudioRecorder
                    val audioFilePath = audioFile.absolutePath
                    try {
                        // The output path is set only on a recorder that is still initialising; a
                        // failure marks it as ERROR, so the later steps skip recording.
                        if (wavAudioRecorder.state == WavAudioRecorder.State.INITIALIZING) {
                            wavAudioRecorder.filePath = audioFilePath
                        }
                    } catch (e: Exception) {
                        val message = e.message
                        if (message != null) {
                            Log.e(WavAudioRecorder::class.java.name, message)
                        }
                        wavAudioRecorder.state = WavAudioRecorder.State.ERROR
                    }

                    // Prepare the recorder and write the WAV header
                    audioRecorder?.let { w ->
                        val sampleRate = w.sampleRate
                        val bitsPerSample = w.bitsPerSample
                        val channels = w.channels
                        try {
                            // Writes a 44-byte RIFF/WAVE header. RandomAccessFile writes numbers
                            // big-endian, so each numeric field is byte-reversed into the
                            // little-endian order the WAV format uses. For example, 8000 Hz, 1
                            // channel and 16 bits give a byte rate of 8000 × 1 × 16 / 8 = 16000
                            // and a block align of 2.
                            if (w.state == WavAudioRecorder.State.INITIALIZING) {
                                if ((w.audioRecord.state == AudioRecord.STATE_INITIALIZED) && (w.filePath != null)) {
                                    w.randomAccessFile = RandomAccessFile(w.filePath, "rw") //No I18N
                                    w.randomAccessFile.setLength(0)
                                    w.randomAccessFile.writeBytes("RIFF") //No I18N
                                    // The RIFF chunk size is written as 0 here, and the data size
                                    // near the end of the header is written as 0 too.
                                    w.randomAccessFile.writeInt(0)
                                    w.randomAccessFile.writeBytes("WAVE") //No I18N
                                    w.randomAccessFile.writeBytes("fmt ") //No I18N
                                    // 16 is the length of the fmt chunk, and the 1 that follows is
                                    // the PCM format code.
                                    w.randomAccessFile.writeInt(Integer.reverseBytes(16))
                                    w.randomAccessFile.writeShort(java.lang.Short.reverseBytes(1.toShort()).toInt())
                                    w.randomAccessFile.writeShort(java.lang.Short.reverseBytes(channels).toInt())
                                    w.randomAccessFile.writeInt(Integer.reverseBytes(sampleRate))
                                    w.randomAccessFile.writeInt(Integer.reverseBytes(sampleRate * channels * bitsPerSample / 8))
                                    w.randomAccessFile.writeShort(java.lang.Short.reverseBytes((channels * bitsPerSample / 8).toShort()).toInt())
                                    w.randomAccessFile.writeShort(java.lang.Short.reverseBytes(bitsPerSample).toInt())
                                    w.randomAccessFile.writeBytes("data") //No I18N
                                    w.randomAccessFile.writeInt(0)
                                    // The read buffer holds one frame period: framePeriod ×
                                    // bitsPerSample / 8 × channels bytes.
                                    w.buffer = ByteArray(w.framePeriod * bitsPerSample / 8 * channels)
                                    w.state = WavAudioRecorder.State.READY
                                } else {
                                    w.state = WavAudioRecorder.State.ERROR
                                }
                            } else {
                                w.release()
                                w.state = WavAudioRecorder.State.ERROR
                            }
                        } catch (e: java.lang.Exception) {
                            val message = e.message
                            if (message != null) {
                                Log.e(WavAudioRecorder::class.java.name, message)
                            }
                            w.state = WavAudioRecorder.State.ERROR
                        }
                    }
                    audioRecorder?.isActive = true
                    audioRecorder?.let { w ->
                        if (w.state == WavAudioRecorder.State.READY) {
                            // A ready recorder starts capturing with an empty payload and a first
                            // read into the buffer; any other state becomes ERROR.
                            w.payloadSize = 0
                            w.audioRecord.startRecording()
                            w.audioRecord.read(w.buffer, 0, w.buffer.size)
                            w.state = WavAudioRecorder.State.RECORDING
                        } else {
                            w.state = WavAudioRecorder.State.ERROR
                        }
                    }

                }

                MotionEvent.ACTION_MOVE -> {
                    val x = event.rawX.toInt()

                    audioRecorder?.isActive = (event.rawX - x) <= 0.5

                    // Slide-to-cancel: follow the finger and fade out the recording view
                    val pos = (unreadCount - event.rawX).toInt()
                    // pos is how far the finger has moved against the reading direction: positive
                    // for a left slide in left-to-right layouts and negative in right-to-left
                    // ones. Movement the other way snaps the row back.
                    val isRightToLeft = MobilistenUtil.isRightToLeft()
                    if ((isRightToLeft && pos < 0) || (!isRightToLeft && pos > 0)) {
                        chatViewHolder.slideToCancelLayout.x = -(pos).toFloat()
                        // The row fades with distance: with a threshold of 270 and pos 135, the
                        // alpha is (270 - 135) / 270 = 0.5. At 270 or more, the recording is
                        // cancelled with a 150 ms vibration. In a status 4 chat, any slide
                        // cancels.
                        val percentage = (cancelThreshold - abs(pos)).toFloat() / cancelThreshold.toFloat()
                        if ((percentage > 0) && (salesIQChat?.status != 4)) {
                            chatViewHolder.slideToCancelLayout.alpha = percentage
                        } else if (hasPendingRefresh) {
                            try {
                                if (activity != null) {
                                    if ((Build.VERSION.SDK_INT >= 26)) {
                                        (activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
                                            .vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
                                    } else {
                                        (activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(150L)
                                    }
                                }
                            } catch (e: Exception) {
                                LiveChatUtil.log(e)
                            }
                            // After cancelling, a synthetic event goes to recordButton.
                            // hasPendingRefresh is now false, so later moves do not cancel again.
                            resetRecording()
                            clearInput()
                            val cancelEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, 1, 0f, 0f, 0)
                            chatViewHolder.recordButton.dispatchTouchEvent(cancelEvent)
                        }
                    } else {
                        chatViewHolder.slideToCancelLayout.x = 0.0f
                        chatViewHolder.slideToCancelLayout.alpha = 1.0f
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val wasPending = hasPendingRefresh
                    resetRecording()
                    // wasPending is read before resetRecording clears the flag. A recording needs
                    // at least 10 ticks, about one second, to be sent, and status 4 chats discard
                    // it.
                    if (wasPending && (retryCount / 10 >= 1)) {
                        val chat = salesIQChat
                        if ((chat != null) && (chat.status == 4)) {
                            resetViewPosition()
                            clearInput()
                            return true
                        } else {
                            var audioFile: File? = null
                            if (attachmentUri?.path != null) {
                                audioFile = attachmentUri?.path?.let { File(it) }
                                MediaScannerConnection.scanFile(
                                    activity, arrayOf<String?>(audioFile?.absolutePath),
                                    null,
                                    ScanCompletedListener()
                                )
                            }
                            val fileType = MobilistenUtil.MimeTypeResolver.getMimeType(attachmentUri)
                            val displayName = ImageUtils.getFileNameFromUri(attachmentUri)
                            val end = displayName.lastIndexOf("_")
                            // The display name is cut at its last underscore for the shared name,
                            // so Voice_message-X_1700.mp3 gives Voice_message-X.mp3. A name with
                            // no underscore keeps all of it and still gets .mp3 added.
                            val name = displayName.substring(0, if (end < 0) displayName.length else end)
                            val fileName = name + ".mp3"
                            try {
                                val timestamp = ConnectionManager.currentTime()
                                val file = if (audioFile != null) {
                                    val baseName = audioFile.nameWithoutExtension
                                    val len = baseName.lastIndexOf("_")
                                    // The stored file is renamed to its base name up to the last
                                    // underscore, plus _ and a new timestamp, in the same folder.
                                    // So Voice_message-X_1700 becomes
                                    // Voice_message-X_<timestamp>.mp3.
                                    File(audioFile.parentFile?.absolutePath + "/" + baseName.substring(0, if (len < 0) baseName.length else len) + "_" + timestamp + ".mp3")
                                } else {
                                    null
                                }
                                file?.createNewFile()

                                if ((file != null) && (audioFile != null) && audioFile.exists()) {
                                    audioFile.renameTo(file)
                                }

                                val fileSize = file?.length() ?: 0L
                                shareFile(null, file, fileName, fileSize, fileType, timestamp, true)
                            } catch (e: Exception) {
                                LiveChatUtil.log(e)
                            }
                        }
                    }
                    clearInput()
                    resetViewPosition()
                }

                else -> {
                }
            }
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An exception thrown while initChatView is launching its coroutine closes the screen
        // through onBackPressed.
        runCatching {
            initChatView()
        }.onFailure {
            onBackPressed()
        }
    }
    var timerBinding: TimerViewHolder? = null
    
    public override fun onBackPressed(): Boolean {
        try {
            // Clears the current chat pk id and fires CHATVIEW_CLOSE for listeners. A chat not in
            // status 4 has its unread count reset on IO when consent is not required, and the
            // launcher badge updated. Returns false so the caller goes on with its own back
            // handling, and the launcher is shown again in every case.
            LiveChatUtil.removeCurrentChatPKID()
            LiveChatUtil.triggerChatListener("CHATVIEW_CLOSE", this.salesIQChat)
            val salesIQChat = this.salesIQChat
            if (salesIQChat != null && salesIQChat.status != 4) {
                if (!LiveChatUtil.requireChatGDPRConsent()) {
                    ResultUtils.viewScope(this).launch(Dispatchers.IO) {
                        this@ChatFragment.salesIQChat?.unreadCount = 0
                        CursorUtility.syncConversation(this@ChatFragment.salesIQChat)
                    }
                }
                ResultUtils.viewScope(this).launch { BackPressedBadgeUpdate()() }
            }
            try {
                LiveChatUtil.hideKeyboard(this.view)
            } catch (localException1: Exception) {
                LiveChatUtil.log(localException1)
            }
        } catch (exception: Exception) {
            LiveChatUtil.log(exception)
        }
        LauncherUtil.updateLauncherVisibility(disableChatMobileScreen = false)
        return false
    }

    /**
     * Sends the question that answered a card. During a form context it only shows the alert.
     * Without forms, it marks the chat status 5 and starts again through startChat with the
     * responded message. With forms, the one-time default-department flag assigns the first
     * department and starts the conversation with a Sending question; otherwise the question is
     * shown as Sent with the responded message and the welcome flow runs.
     */
    fun sendRespondedQuestion(
        message: String,
        respondedMessage: Message.RespondedMessage?
    ) {
        if (LiveChatUtil.isFormEnabled() && (LiveChatUtil.isFormContextStarted() || LiveChatUtil.isProActiveFormContextStarted())) {
            showFormAlert()
        } else if (!LiveChatUtil.isFormEnabled()) {
            salesIQChat?.status = 5
            CursorUtility.syncConversation(salesIQChat)
            startChat(null, message, respondedMessage)
        } else {
            val salesIQChat = salesIQChat
            if (salesIQChat != null) {
                // assignDefaultDepartment is used up here: it is cleared before use, so only one
                // send takes the default path.
                if (FormState.assignDefaultDepartment) {
                    FormState.assignDefaultDepartment = false
                    val dept = DepartmentsUtil.getDepartments(true)[0]
                    this.salesIQChat?.deptid = dept.id
                    this.salesIQChat?.departmentName = dept.name
                    this.salesIQChat?.question = message
                    this.salesIQChat?.status = 5
                    CursorUtility.syncConversation(this.salesIQChat)
                    val messageTime = TimeUtil.getServerTime()
                    val chatDummyMessage = Message.create(
                        convID = this.salesIQChat!!.convID,
                        visitorid = this.salesIQChat?.visitorid,
                        chid = this.salesIQChat!!.chid,
                        type = Message.Type.Question,
                        status = Message.Status.Sending,
                        serverTime = messageTime,
                        date = LiveChatUtil.getString(messageTime),
                        message = message,
                        tid = messageTime,
                        nextTid = messageTime,
                        visitorId = LiveChatUtil.getAnnonID(),
                        visitorName = LiveChatUtil.getVisitorName()
                    )
                    chatViewModel.addMessage(chatDummyMessage)
                    startNewConversation(this.salesIQChat, chatDummyMessage, false)
                } else {
                    salesIQChat.draft = ""
                    this.salesIQChat?.status = 5
                    this.salesIQChat?.question = message
                    CursorUtility.syncConversation(this.salesIQChat)
                    var msgValue = MessagesUtil.createMessage(
                        this.salesIQChat,
                        message,
                        TimeUtil.getServerTime(),
                        LiveChatUtil.getAnnonID(),
                        LiveChatUtil.getVisitorName(),
                        null,
                        Message.Type.Question,
                        Message.Status.Sent
                    )
                    msgValue = msgValue?.copy(respondedMessage = respondedMessage)
                    if (msgValue != null) {
                        chatViewModel.addMessage(msgValue)
                    }
                    sendWelcomeMessage(true)
                }
            }
        }
    }

    /**
     * Entry point for text from the send button. With no chat, a status 1 temp_chid chat with a
     * new conversation id is created and started. It is stored first, except while consent is
     * pending, when it is only held in memory. With a chat, the status chooses the path: 2 sends
     * after an optional card-number warning, 7 and 6 send a first or form question, 1 and 5 send a
     * question or start a temp conversation, and 3 or 4 reopen.
     */
    fun submitMessage(message: String) {
        if (!firstMessageSent) {
            firstMessageSent = true
        }
        draftText = ""
        if (salesIQChat == null) {
            val newConvId = UUID.randomUUID().toString()
            convId = newConvId
            chatViewModel.updateConversationDetails(newConvId, "temp_chid")
            val currentTime = TimeUtil.getServerTime().toLong()
            val chat = SalesIQChat(
                newConvId,
                "temp_chid",
                null,
                currentTime,
                1
            )
            chat.setQuestion(message)
            chat.lastmsgtime = TimeUtil.getServerTime().toLong()
            if (!LiveChatUtil.requireChatGDPRConsent()) {
                CursorUtility.syncConversation(chat)
            } else {
                salesIQChat = chat
            }
            startChat(chat, message, null)
            updateQueueLayout()
            updateChatState()
        } else {
            when (salesIQChat?.status) {
                2 -> {
                    if (LiveChatUtil.creditCardMaskEnabled() && LiveChatUtil.hasCreditCardNumberOccurence(message)) {
                        val alertBuilder = activity?.let { AlertDialogUtil.createBuilder(it) }
                        alertBuilder?.setMessage(R.string.livechat_gdpr_creditcardmask)
                        alertBuilder?.setPositiveButton(R.string.livechat_gdpr_creditcardmask_ok) { dialog, which ->
                            validateAndSendMessage(message, false)
                        }
                        // Declining the card-number warning runs the welcome flow instead of
                        // sending.
                        alertBuilder?.setNegativeButton(R.string.livechat_gdpr_creditcardmask_cancel) { dialog, which ->
                            sendWelcomeMessage(true)
                        }
                        val ccConfirmationDialog = alertBuilder?.create()
                        ccConfirmationDialog?.setOnShowListener { updateTitle() }
                        ccConfirmationDialog?.show()
                    } else {
                        validateAndSendMessage(message, false)
                    }
                }
                7 -> {
                    chatViewHolder.messageEditText.setText("")
                    sendQuestion(null, message)
                    updateQueueLayout()
                    updateChatState()
                }
                6 -> {
                    chatViewHolder.messageEditText.setText("")
                    sendFormQuestion(null, message)
                    updateQueueLayout()
                    updateChatState()
                }
                // A Question message is built only when the chat id exists. A temp chat starts the
                // conversation with it; a chat with a real id clears the box and sends it.
                1, 5 -> {
                    salesIQChat?.draft = ""
                    if (!LiveChatUtil.requireChatGDPRConsent()) {
                        CursorUtility.syncConversation(salesIQChat)
                    }
                    val currentTime = TimeUtil.getServerTime()
                    val chidValue = this.salesIQChat?.chid
                    val messageValue = if (chidValue != null) {
                        val chatConvID = this.salesIQChat!!.convID
                        val sid = this.salesIQChat?.visitorid
                        val str = LiveChatUtil.getString(currentTime)
                        val type = Message.Type.Question
                        val status = Message.Status.Sending
                        val anonId = LiveChatUtil.getAnnonID()
                        val visitorName = LiveChatUtil.getVisitorName()
                        Message.create(
                            convID = chatConvID,
                            visitorid = sid,
                            chid = chidValue,
                            type = type,
                            status = status,
                            serverTime = currentTime,
                            date = str,
                            message = message,
                            tid = currentTime,
                            nextTid = currentTime,
                            visitorId = anonId,
                            visitorName = visitorName
                        )
                    } else null
                    salesIQChat?.question = messageValue?.message
                    val chid = salesIQChat?.chid
                    if (chid.equals("temp_chid", ignoreCase = true) || salesIQChat?.chid.equals("trigger_temp_chid", ignoreCase = true)) {
                        startNewConversation(salesIQChat, messageValue, true)
                    } else {
                        chatViewHolder.messageEditText.setText("")
                        if (messageValue != null) {
                            sendChatMessage(this.salesIQChat, messageValue)
                        }
                    }
                }
                // Reopening follows handleOutgoingMessage, except that stored feedback messages
                // are deleted and the question is sent with the reopen time as its id.
                3, 4 -> {
                    updateTitle()
                    salesIQChat?.draft = ""
                    salesIQChat?.attenderName = ""
                    salesIQChat?.attenderEmail = ""
                    salesIQChat?.attenderid = ""
                    salesIQChat?.attenderImgkey = ""
                    chatViewHolder.messageEditText.setText("")
                    LiveChatUtil.hideKeyboard(chatViewHolder.messageEditText)
                    val messageId = sendReopenQuestion(message)
                    salesIQChat?.let { it.lastmsgtime = messageId }
                    salesIQChat?.let { it.status = 1 }
                    CursorUtility.syncConversation(salesIQChat)
                    val sendBroadcast =
                        Intent("receivelivechat")
                    sendBroadcast.putExtra("message", "refreshchat")
                    sendBroadcast.putExtra("chid", salesIQChat?.chid)
                    ZohoLiveChat.getApplicationManager()?.application?.let {
                        LocalBroadcastManager.getInstance(
                            it
                        ).sendBroadcast(sendBroadcast) }
                    salesIQChat?.chid?.let {
                        chatViewModel.deleteMessages(it, Message.Type.Feedback)
                        sendQuestion(
                            it,
                            message,
                            messageId.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends a question when a form is in use. During an active form context it only shows the
     * alert, and without forms it starts a chat. Otherwise a Sent question is built. A pending
     * default-department flag assigns the first department, starts the conversation and switches
     * the message to Sending; without it, the chat becomes status 5 and the welcome flow runs. The
     * question is added last in both cases.
     */
    fun sendFormQuestion(chid: Int?, message: String) {
        if (LiveChatUtil.isFormEnabled() && (LiveChatUtil.isFormContextStarted() || LiveChatUtil.isProActiveFormContextStarted())) {
            showFormAlert()
        } else if (!LiveChatUtil.isFormEnabled()) {
            startChat(null, message, null)
        } else {
            var msg = MessagesUtil.createMessage(
                salesIQChat,
                message,
                TimeUtil.getServerTime(),
                LiveChatUtil.getAnnonID(),
                LiveChatUtil.getVisitorName(),
                null,
                Message.Type.Question,
                Message.Status.Sent,
            )
            if (FormState.assignDefaultDepartment) {
                FormState.assignDefaultDepartment = false
                val dept = DepartmentsUtil.getDepartments(true)[0]
                salesIQChat?.deptid = dept.id
                salesIQChat?.departmentName = dept.name
                salesIQChat?.question = message
                salesIQChat?.status = 5
                CursorUtility.syncConversation(salesIQChat)
                val chat = salesIQChat
                startNewConversation(chat, chat?.chid?.let { chatViewModel.fetchQuestion(it) }, false)
                msg = msg?.copy(status = Message.Status.Sending)
            } else {
                salesIQChat?.draft = ""
                salesIQChat?.status = 5
                salesIQChat?.question = message
                CursorUtility.syncConversation(salesIQChat)
                sendWelcomeMessage(true)
            }
            if (msg != null) {
                chatViewModel.addMessage(msg)
            }
        }
    }

    fun isInputBlank(): Boolean {
        // Blank means empty after trimming every character up to and including the space
        // character.
        return chatViewHolder.messageEditText.text.toString().trim { it <= ' ' }.isEmpty()
    }

    /**
     * Cycles the feedback state from the stored action: feedback gives like, unfeedback gives
     * dislike, like gives feedback, dislike gives unfeedback. For none, a stored like gives
     * unfeedback, other stored feedback gives feedback, and no feedback gives 0. The updated
     * message is added to the view model again.
     */
    override fun onRatingIconClick(message: Message) {
        ResultUtils.viewScope(this).launch {
            var flipRating = "none"
            val action: String? = message.meta?.action
            flipRating = when (action) {
                "feedback" -> "like"
                "unfeedback" -> "dislike"
                "none" -> {
                    val feedback = message.meta?.feedback ?: ""
                    if (feedback.isNotEmpty()) {
                        if (feedback.equals("like", ignoreCase = true)) "unfeedback" else "feedback"
                    } else "0"
                }
                "like" -> "feedback"
                "dislike" -> "unfeedback"
                else -> "none"
            }
            message.meta?.feedback = flipRating
            chatViewModel.addMessage(message)
        }
    }

    /**
     * Pushes messages to the adapter with loader rows. For null, 1, 5 and 6 statuses with a
     * waiting bot, a typing row goes first. For other statuses, a null row is added at the end
     * while earlier pages are unsynced, and one at the start while later ones are. compare uses
     * DiffUtil; otherwise the adapter is fully rebound.
     */
    fun updateMessages(messages: List<Message>, compare: Boolean) {
        if (messagesAdapter != null) {
            if (messagesAdapter?.chat == null || salesIQChat?.chid != messagesAdapter?.chat?.chid) {
                if (salesIQChat != null) {
                    messagesAdapter?.chat = salesIQChat
                }
            }

            val shouldScrollToTop = layoutManager?.findFirstCompletelyVisibleItemPosition() == 0
            val adapterMessages = messages.toMutableList<Message?>()
            val shouldShowEmptyMessageLoader = when (salesIQChat?.status) {
                null, 1, 6, 5 -> ConversationsUtil.waitingChatDetails?.botId != null ||
                        ConversationsUtil.previousWaitingChatDetails?.botId != null

                else -> {
                    // Messages whose lowest sequenceId is 5, with top sync incomplete, get a
                    // loader row; a lowest sequenceId of 1 means the first message is already
                    // loaded.
                    val showTopLoader =
                        if (getChatViewModel().syncedMessageData.value.isTopSyncCompleted == false) {
                            messages.sortedWith(compareBy<Message> { it.sequenceId })
                                .firstOrNull()?.sequenceId != 1L
                        } else {
                            false
                        }
                    if (showTopLoader) {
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
            val recyclerState =
                chatViewHolder.recyclerView.layoutManager?.onSaveInstanceState()
            // The diff is computed against the adapter's current list before it is replaced, and
            // dispatchUpdatesTo animates only the changes.
            if (compare) {
                messagesAdapter?.let {
                    val diffResult = DiffUtil.calculateDiff(
                        MessagesAdapter.MessagesDiffCallback(
                            it.messages,
                            adapterMessages
                        )
                    )
                    it.messages = adapterMessages.toList()
                    diffResult.dispatchUpdatesTo(
                        AdapterListUpdateCallback(it)
                    )
                }
            } else {
                messagesAdapter?.messages = adapterMessages.toList()
                messagesAdapter?.notifyDataSetChanged()
            }
            // The saved layout state is restored only when the first item was fully visible, so
            // the list stays at position 0.
            if (shouldScrollToTop) {
                chatViewHolder.recyclerView.layoutManager?.onRestoreInstanceState(recyclerState)
            }
            // The empty layout shows only when the adapter has no items and the chat id is not
            // temp_chid.
            if ("temp_chid" != chatId && messagesAdapter?.itemCount == 0) {
                chatViewHolder.emptyLayout.visibility = View.VISIBLE
                chatViewHolder.conversationLayout.visibility = View.GONE
            } else {
                chatViewHolder.emptyLayout.visibility = View.GONE
                chatViewHolder.conversationLayout.visibility = View.VISIBLE
            }
        }
        // The chat state and the hand-off views are refreshed even when no adapter exists yet.
        updateChatState()
        updateHandOffOptions(messages)
    }

    fun consumeQuestionArgument(): String? {
        // Puts the question argument into the input box and returns it, or returns null when none
        // was passed; the argument itself is left in place.
        val question = arguments?.getString("question", null)
        if (question != null) {
            setTextAndMoveCursor(chatViewHolder.messageEditText, question)
        }
        return question
    }

    /**
     * For status 2 chats, reads up to 4000 recent logcat lines with timestamps on IO, splits them
     * into chunks, and shows them through showRequestLog on the main thread. Errors are logged.
     * The last partial chunk is always added, so the list has at least one element.
     */
    override fun onRequestLog() {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                if (salesIQChat != null && salesIQChat?.status == 2) {
                    val logMessageList = mutableListOf<String>()
                    val logMessageBuilder = StringBuilder()
                    try {
                        val process = Runtime.getRuntime().exec("logcat -d -v time -t 4000")
                        val bufferedReader =
                            BufferedReader(InputStreamReader(process.inputStream), 8192)
                        try {
                            var line: String?
                            while ((bufferedReader.readLine().also { line = it }) != null) {
                                logMessageBuilder.append("$line\n")
                                // A chunk is closed as soon as it reaches 500 characters. With
                                // 120-character lines plus newline, each chunk holds five lines,
                                // 605 characters.
                                if (logMessageBuilder.length >= 500) {
                                    logMessageList.add(logMessageBuilder.toString())
                                    logMessageBuilder.clear()
                                }
                            }
                        } finally {
                            bufferedReader.close()
                            process.destroy()
                        }
                    } catch (e: Exception) {
                        LiveChatUtil.log(e)
                    }
                    logMessageList.add(logMessageBuilder.toString())
                    withContext(Dispatchers.Main.immediate) {
                        with(this@ChatFragment) {
                            showRequestLog(ArrayList(logMessageList))
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }
    }

    /**
     * Loads the trigger_temp_chid chat on IO. If it exists, the adapter, the ids and the messages
     * switch to it, and the resume steps run.
     */
    suspend fun loadTriggeredChat() {
        withContext(Dispatchers.IO) {
            salesIQChat = LiveChatUtil.getChat("trigger_temp_chid")
        }
        if (salesIQChat != null) {
            messagesAdapter?.chat = salesIQChat
            convId = salesIQChat?.convID
            chatId = salesIQChat?.chid
            getChatViewModel().fetchMessages(null, "trigger_temp_chid")
            doOnResume()
        }
    }

    /**
     * Opens a chat by id, with the temp fallbacks. Status 7 goes through consent-or-start. An
     * unavailable department with a waiting time leaves the chat as missed. A chat without a real
     * id starts a new conversation with its stored question, and a chat with a real id gets its
     * proactive question scheduled.
     */
    override fun openChat(chatId: String) {
        salesIQChat = LiveChatUtil.getChat(chatId)
        if (salesIQChat == null) {
            salesIQChat = LiveChatUtil.getChat("temp_chid")
        }
        if (salesIQChat == null) {
            salesIQChat = LiveChatUtil.getChat("trigger_temp_chid")
        }
        salesIQChat?.let { chat ->
            val d = DepartmentUtil.getDepartment(chat.deptid)

            if (chat.status == 7) {
                showChatConsentOrStart(chat, LiveChatUtil.getChatConsentConfig())
            } else if (
                d?.isAvailable() != true &&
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
                    mChatViewModel.fetchQuestion(chat.chid),
                    false
                )
            } else {
                scheduleProactiveQuestion(chat)
            }
        }
    }

    /**
     * Leaves a chat as missed when it exists, has a department and is not in status 7, passing its
     * question and the current activity name. Otherwise it broadcasts onInvalidOperation and
     * clears the pending API request.
     */
    fun leaveAsMissedConversation(chID: String) {
        val chat = LiveChatUtil.getChat(chID)
        if (chat != null && chat.deptid != null && chat.status != 7) {
            chatViewHolder.messageEditText.setText("")
            val mChatViewModel = getChatViewModel()
            val chatId = chat.chid
            val convoId = chat.convID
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

    private var queueTimer: QueueCountDownTimer? = null

    /**
     * Asks for an email address for the transcript, filled in with the known user email, with 16
     * dp side and top margins. EmailSendClickListener does the sending, and touching the dialog's
     * background hides the keyboard.
     */
    private fun onEmailTranscriptClick() {
        var dialogBuilder =
            context?.let {
                AlertDialogHelper.createDialogBuilder(
                    it
                )
            }

        // Linear layout for setting margin to edit
        val linearLayout = LinearLayout(activity)
        linearLayout.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

        // Email edit field
        val emailInput = EditText(activity)
        emailInput.typeface = ChatPreferences.typeface
        val layoutParams: ViewGroup.MarginLayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        layoutParams.setMargins(
            ChatPreferences.dpToPx(16F),
            ChatPreferences.dpToPx(16F),
            ChatPreferences.dpToPx(16F),
            0
        )
        emailInput.layoutParams = layoutParams

        ZohoLiveChat.UserDetails.getEmail()?.let {
            setTextAndMoveCursor(emailInput, it)
        }

        linearLayout.addView(emailInput)

        dialogBuilder?.setView(linearLayout)
        dialogBuilder?.setTitle(R.string.livechat_messages_email_dialog_title)
        dialogBuilder?.setPositiveButton(
            R.string.livechat_messages_email_send,
            EmailSendClickListener(emailInput, this)
        )

        val alertDialog = dialogBuilder?.create()

        if (alertDialog != null) {
            // Hides the keyboard when the dialog's background is touched
            val hideKeyboard: () -> Unit = {
                val inputMethodManager =
                    emailInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(emailInput.windowToken, 0)
            }
            alertDialog.window?.decorView?.setOnTouchListener(
                DialogOutsideTouchListener(hideKeyboard)
            )
        }

        alertDialog?.setOnShowListener(
            DialogShowListener(alertDialog, this, linearLayout, emailInput)
        )

        alertDialog?.show()
    }

    /**
     * Builds a GET_CONTENT intent for any openable file and hands it to the openFilePicker
     * overload on the IO dispatcher; when no activity can handle it, a toast is shown.
     */
    internal fun openFilePicker() {
        lifecycleScope.launch {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            try {
                withContext(Dispatchers.IO) {
                    openFilePicker(intent)
                }
            } catch (_: ActivityNotFoundException) {
                Toast.makeText(activity, "Please install a File Manager.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    /**
     * The send-button and typing updates happen in onTextChanged, so this callback and
     * beforeTextChanged are left empty.
     */
    override fun afterTextChanged(s: Editable) {


    }

    fun getChatViewModel(): ChatViewModel {
        return chatViewModel
    }

    override fun onNoAction() {

    }

    override fun hideTypingView() {
        // Hides the typing indicator view.
        chatViewHolder.typingView.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are handled by ActivityResultHandler inside a coroutine.
        lifecycleScope.launch {
            ActivityResultHandler(requestCode, resultCode, this@ChatFragment, data)()
        }
    }

    private fun shareFile(
        stream: InputStream? = null,
        file: File? = null,
        fileName: String,
        fileSize: Long,
        fileType: String,
        duration: Long? = null,
        isVoiceMessage: Boolean
    ) {
        // Moves the share onto the IO dispatcher, where shareFileInBackground does the work.
        lifecycleScope.launch(Dispatchers.IO) {
            shareFileInBackground(file, duration, stream, fileName, fileSize, fileType, isVoiceMessage)
        }
    }

    /**
     * Starts the camera for a new photo file on the IO dispatcher. The target file is recreated
     * empty and exposed through the FileProvider on API 24 and above, or as a file URI before
     * that. The URI is kept in ChatUtils.cameraImageUri for the result. When no camera app handles
     * the intent, a toast is shown on main. A SecurityException without the CAMERA grant shows the
     * permission dialog when the permission is always denied, and requests it otherwise.
     */
    internal fun takePicture() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val file = ImageUtils.getFileFromDisk("photo_" + ServerClock.getTime() + ".jpg")
                if (file.exists()) {
                    file.delete()
                }
                file.createNewFile()
                val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context?.let {
                        FileProvider.getUriForFile(
                            it,
                            context?.packageName + ".siqfileprovider",
                            file
                        )
                    }
                } else {
                    Uri.fromFile(file)
                }
                ChatUtils.cameraImageUri = uri
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                activity?.startActivityForResult(intent, 1)
            } catch (_: ActivityNotFoundException) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        activity, R.string.livechat_messages_camera_notopen,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (_: SecurityException) {
                if (activity != null &&
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 &&
                    ContextCompat.checkSelfPermission(
                        this@ChatFragment.requireActivity(),
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (activity != null) {
                        var isAlwaysDeny = false

                        try {
                            isAlwaysDeny =
                                PermissionHelper.alwaysDeniedPermissions.contains(Manifest.permission.CAMERA)

                        } catch (e: Exception) {
                            LiveChatUtil.log(e)
                        }
                        if (isAlwaysDeny) {
                            PermissionHelper.showPermissionDialog(
                                activity,
                                301,
                                activity?.getString(R.string.livechat_permission_camera)
                            )
                                .setOnDismissListener(PermissionDialogDismissListener(this@ChatFragment))
                        } else {
                            permissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    }
                }
            } catch (e: Exception) {
                LiveChatUtil.log(e)
            }
        }
    }

    fun doOnResume() {
        // Brings the state back after a resume: queue banner, chat state and resume flags first.
        // For an existing chat it then runs read receipts, clears notifications outside status 4,
        // starts the status 2 end-chat timer, starts queue or waiting countdowns for statuses 1, 5
        // and 2, restores the draft, and finally refreshes the queue banner again.
        lifecycleScope.launch {
            updateQueueLayout()
            updateChatState()
            ChatPreferences.isResumed = true
            ChatPreferences.resumeListener?.onResume()
            if (salesIQChat == null || salesIQChat?.status != 4) {
                val chatId = if (salesIQChat != null) salesIQChat?.chid else "temp_chid"
                ChatPreferences.isResumed = true
                ChatPreferences.chatId = chatId
            }
            if (salesIQChat == null) {
                return@launch
            }
            readMessageInServerIfPossible()
            if (salesIQChat?.status != 4) {
                withContext(Dispatchers.IO) {
                    clearResumeNotifications()
                }
            }
            if (salesIQChat?.status == 2) {
                startCountdownTimer(
                    salesIQChat!!.timerStartTime,
                    salesIQChat!!.timerEndTime.toInt()
                )
            }
            if ((salesIQChat?.status == 1) || (salesIQChat?.status == 5) || (salesIQChat?.status == 2)) {
                if (salesIQChat!!.canShowQueue()) {
                    val timerStartTime = salesIQChat!!.getQueueStartTime()
                    // The queue countdown's seconds are position × per-position time, so position
                    // 2 with 90 gives 180, which then goes through getInteger.
                    val currentTime = salesIQChat!!.getQueuePosition() * salesIQChat!!.getQueueEndTime()
                    val queueEndTime = LiveChatUtil.getInteger(currentTime)
                    startCountdown(queueEndTime, timerStartTime)
                } else {
                    // Outside status 2, a chat that has a waiting start time and a positive
                    // waiting time shows the waiting countdown instead.
                    if (salesIQChat?.status != 2 && salesIQChat!!.getWaitingTimerStartTime() > 0 && LiveChatUtil.getEmbedWaitingTime() > 0) {
                        startChatExpiryTimer(
                            salesIQChat!!.getWaitingTimerStartTime(),
                            LiveChatUtil.getEmbedWaitingTime()
                        )
                    }
                }
            }
            if (salesIQChat?.getDraft() != null && salesIQChat!!.getDraft()
                    .length > 0
            ) {
                setTextAndMoveCursor(chatViewHolder.messageEditText, salesIQChat!!.getDraft())
            }
            updateQueueLayout()
        }
    }


    /**
     * Needs chatId from the arguments. In lifecycleScope, it loads the chat on IO when the
     * conversation id or the chat is missing, then builds the view and runs the resume steps.
     */
    fun initChatView() {
        lifecycleScope.launch {
            if (chatId == null) {
                throw Exception("Chat id is empty")
            }
            if (convId == null || salesIQChat == null) {
                salesIQChat = withContext(Dispatchers.IO) {
                    LiveChatUtil.getChat(chatId)
                }
                if (salesIQChat != null) {
                    convId = salesIQChat?.convID
                }
            }
            initializeChatView()
            doOnResume()
        }
    }


    /**
     * Asks for older messages when firstVisiblePosition equals itemCount - 1, more data is
     * available, and the chat has a visitor id or status 7. The sync starts from the newest
     * message's server time and sets isAnimating. After that, a new request also needs an
     * incomplete top sync and a newest message whose sequenceId is -1 or above 1.
     */
    inner class MessagesScrollListener() : RecyclerView.OnScrollListener() {
        var itemCount = 0
        var firstVisiblePosition = 0
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            itemCount = layoutManager?.itemCount ?: 0
            layoutManager?.childCount
            firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0

            val messages =
                chatViewModel.messages.value
                    ?.sortedBy { it.serverTime }
            val lastMessage = messages?.lastOrNull()


            if (chatViewModel.syncedMessageData.value.moreDataAvailable
                && (salesIQChat?.visitorid != null || salesIQChat?.status == 7)
                && firstVisiblePosition == itemCount - 1
                && ((chatViewModel.syncedMessageData.value.isTopSyncCompleted == false
                        && lastMessage?.serverTime != null
                        && (lastMessage?.sequenceId ?: -1L).let { it == -1L || it > 1L })
                        || !isAnimating)
            ) {
                chatViewModel.syncMessages(
                    salesIQChat?.convID,
                    salesIQChat?.visitorid,
                    salesIQChat!!.chid,
                    salesIQChat?.rchatid,
                    lastMessage?.serverTime,
                    salesIQChat?.status == 7,
                    !(isAnimating),
                    ChatViewModel.MessageSyncType.Top
                )

                isAnimating = true

            }

        }

    }

    /**
     * The typing loop. Every 3000 ms it sends the trimmed input as typing status when it differs
     * from draftText, ignoring case, and then schedules itself again. With no chat it only
     * reschedules. The loop stops when onDestroyView removes its messages.
     */
    inner class TypingHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            if (salesIQChat == null) {
                this.sendEmptyMessageDelayed(0, 3000)
                return
            }
            val text = chatViewHolder.messageEditText.text.toString().trim { it <= ' ' }
            if (draftText.equals(text, true).not()) {
                TypingStatusThread(
                    salesIQChat?.visitorid, text, LiveChatUtil.getSID(), salesIQChat?.chid
                ).start()
                draftText = text
            }
            this.sendEmptyMessageDelayed(0, 3000)
        }
    }

    /**
     * The recording clock. Every 100 ms while recording, it shows the elapsed time and counts a
     * tick. Once retryCount reaches maxRecordingTicks, it sends an up event to recordButton to end
     * the recording.
     */
    inner class RecordingTimerHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            if (retryCount <= maxRecordingTicks && isRecording) {
                // UTC keeps the elapsed milliseconds from being shifted by the device's time zone
                // when they are formatted as a date; 65040 ms shows as 1:05.40.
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
                    val motionEvent = MotionEvent.obtain(
                        SystemClock.uptimeMillis(), SystemClock
                            .uptimeMillis()
                            + 100, MotionEvent.ACTION_UP, 0.0f, 0.0f, 0
                    )

                    //Dispatch touch event to view
                    chatViewHolder.recordButton.dispatchTouchEvent(motionEvent)
                } catch (e: Exception) {
                    LiveChatUtil.log(e)
                }
            }

        }
    }

    /** The views that follow the chat's status: the input row, the offline notice, the attach button, the subtitle and the menu. */
    fun updateChatState() {
        handleBottomView()
        updateOfflineMessageVisibility()
        updateAttachmentButton()
        updateSubtitle()
        activity?.invalidateOptionsMenu()
    }

    /** A chat-service request of this chat failed: the general failure shows in a dialog. */
    fun showErrorDialog(chatId: String?, errorCode: Int) {
        // A null chatId counts as this chat; an id that belongs to another chat is ignored.
        if (chatId != null && chatId != salesIQChat?.chid) return
        activity?.runOnUiThread {
            showTextDialog(getString(R.string.mobilisten_general_failure_error), getString(R.string.mobilisten_common_okay), null, null)
        }
    }
}

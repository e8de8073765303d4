package com.zoho.livechat.android.modules.messages.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.media.AudioRecord
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import chatui.ChatExpiryTimer
import chatui.ChatViewHolder
import com.zoho.livechat.android.comm.LiveChatAdapter
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.livechat.android.utils.PermissionResolver
import com.zoho.livechat.android.utils.ResourceUtil
import com.zoho.livechat.android.utils.WavAudioRecorder
import connection.ConnectionManager
import listeners.AttachmentListener
import listeners.ChatActionListener
import listeners.ChatMessageListener
import listeners.ChatStatusListener
import listeners.ChatTimerListener
import listeners.ConversationListener
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

class ChatFragment : BaseFragment(), View.OnClickListener, TextWatcher, ChatMessageListener, ChatTimerListener,
    View.OnTouchListener, ChatActionListener, ConversationListener, AttachmentListener, ChatStatusListener {

    lateinit var chatViewHolder: ChatViewHolder

    var chatExpiryTimer: ChatExpiryTimer? = null

    var timerHandler: TypingHandler? = null
    var fragmentHandler: RecordTimerHandler? = null

    var salesIQChat: SalesIQChat? = null
    var audioRecorder: WavAudioRecorder? = null
    var attachmentUri: Uri? = null

    var hasPendingRefresh = false
    var unreadCount = 0
    var cancelThreshold = 0
    var lastUpdateTime = 0L
    var retryCount = 0
    var isRecording = false
    var lastMessageTime: Long? = null

    /**
     * Registered as a property initializer, which happens before the fragment starts, as the
     * Activity Result API requires. The result is ignored.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }
    var draftText: String = ""

    /**
     * Bound to the main looper, so updateChatState() runs on the UI thread.
     */
    inner class RefreshHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            updateChatState()
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        updateSendButtons(false)

        // Any keystroke while disconnected triggers a reconnect attempt instead.
        if (LiveChatAdapter.connectionStatus != LiveChatAdapter.Status.CONNECTED) {
            ConnectionManager.reconnect()
        } else {
            val chat = salesIQChat
            // Typing is signalled only for status 2 with an empty draft. Removing pending message
            // 0 first keeps at most one queued.
            if ((chat != null) && (chat.status == 2) && (draftText.isEmpty())) {
                if (timerHandler != null) {
                    timerHandler?.removeMessages(0)
                    timerHandler?.sendEmptyMessage(0)
                }
            }
        }
    }

    override fun onTick(seconds: Int) {
        val chat = salesIQChat
        // A zero timerEndTime leaves the timer layout untouched.
        if ((chat != null) && (chat.timerEndTime != 0L)) {
            chatViewHolder.timerLayout.visibility = View.VISIBLE
            val string = resources.getString(com.garlazo.R.string.livechat_messages_endchattimer)
            // The string resource must contain %1$s. Its index in the unformatted text is where
            // the digits land, e.g. "Ends in %1$s s" with 45 gives a red span from 8 to 10.
            val start = string.indexOf("%1\$s")
            val end = seconds.toString().length + start
            val ss = SpannableString(string.format(seconds.toString()))
            ss.setSpan(ForegroundColorSpan(Color.parseColor("#D6473F")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            chatViewHolder.timerText.text = ss
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (isInputBlank()) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (activity != null) {
                        // Runtime permission checks apply only above API 22. Returning true
                        // consumes the touch-down so no recording starts without the microphone.
                        if ((Build.VERSION.SDK_INT > 22) && (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)) {
                            var requestPermission = true
                            try {
                                // If the permission was asked for before, an alert is shown
                                // instead of a second system prompt. An exception here is logged
                                // and the prompt is launched.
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
                    chatViewHolder.messageInputLayout.visibility = View.INVISIBLE
                    // Raw x at touch-down, the origin for the slide-to-cancel distance.
                    unreadCount = event.rawX.toInt()
                    // getRealSize includes system bars, so the threshold uses the full physical
                    // width.
                    val ds = (MobilistenInitProvider.getApplicationContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                    val size = Point()
                    ds.getRealSize(size)
                    // A quarter of the real screen width, e.g. 1080 px gives 270 px of slide
                    // before cancelling.
                    cancelThreshold = (size.x / 4)
                    hasPendingRefresh = true
                    lastUpdateTime = System.currentTimeMillis()
                    retryCount = 0
                    isRecording = true
                    chatViewHolder.recordDurationText.setText("")
                    fragmentHandler?.sendEmptyMessage(0)

                    lastMessageTime = ConnectionManager.currentTime()
                    val timestamp = lastMessageTime.toString() + ".mp3"
                    var fileName: String?
                    if (salesIQChat?.attenderName != null) {
                        run {
                            // The millisecond time and ".mp3" sit inside quotes so the pattern
                            // treats them as literal text. Locale.ENGLISH keeps the AM/PM marker
                            // and digits fixed.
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

                    // A failed createNewFile is only logged, and the flow goes on with the same
                    // path.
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
                    // Starting at 3 with the limit index < 4, the body runs exactly once, so only
                    // sampleRates[3] is tried.
                    var index = 3
                    var wavAudioRecorder: WavAudioRecorder
                    do {
                        wavAudioRecorder = WavAudioRecorder(WavAudioRecorder.sampleRates[index], viewHolder.audioVisualizerLayout, context)
                        index++
                    } while ((index < 4) && (wavAudioRecorder.state != WavAudioRecorder.State.INITIALIZING))

                    audioRecorder = wavAudioRecorder
                    val audioFilePath = audioFile.absolutePath
                    try {
                        // The output path is set only on a recorder that reached INITIALIZING. A
                        // failure marks it ERROR.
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
                            if (w.state == WavAudioRecorder.State.INITIALIZING) {
                                if ((w.audioRecord.state == AudioRecord.STATE_INITIALIZED) && (w.filePath != null)) {
                                    w.randomAccessFile = RandomAccessFile(w.filePath, "rw") //No I18N
                                    // Truncates any previous content so the header starts at
                                    // offset 0.
                                    w.randomAccessFile.setLength(0)
                                    w.randomAccessFile.writeBytes("RIFF") //No I18N
                                    // Chunk size is unknown before any audio is captured, so 0 is
                                    // written at this point.
                                    w.randomAccessFile.writeInt(0)
                                    w.randomAccessFile.writeBytes("WAVE") //No I18N
                                    w.randomAccessFile.writeBytes("fmt ") //No I18N
                                    // RandomAccessFile writes big-endian, so each number is
                                    // byte-reversed to get the little-endian fields RIFF/WAV
                                    // requires. 16 is the size of a PCM "fmt " chunk.
                                    w.randomAccessFile.writeInt(Integer.reverseBytes(16))
                                    // Audio format 1 marks uncompressed PCM.
                                    w.randomAccessFile.writeShort(java.lang.Short.reverseBytes(1.toShort()).toInt())
                                    w.randomAccessFile.writeShort(java.lang.Short.reverseBytes(channels).toInt())
                                    w.randomAccessFile.writeInt(Integer.reverseBytes(sampleRate))
                                    // Byte rate = sampleRate * channels * bitsPerSample / 8, e.g.
                                    // 8000 Hz, 1 channel, 16 bits gives 16000 bytes per second.
                                    w.randomAccessFile.writeInt(Integer.reverseBytes(sampleRate * channels * bitsPerSample / 8))
                                    // Block align = bytes per frame across all channels, e.g. 2
                                    // channels of 16 bits gives 4.
                                    w.randomAccessFile.writeShort(java.lang.Short.reverseBytes((channels * bitsPerSample / 8).toShort()).toInt())
                                    w.randomAccessFile.writeShort(java.lang.Short.reverseBytes(bitsPerSample).toInt())
                                    w.randomAccessFile.writeBytes("data") //No I18N
                                    // Data size is also written as 0 here, since no samples exist
                                    // yet.
                                    w.randomAccessFile.writeInt(0)
                                    // One frame period of samples, e.g. framePeriod 160, 16 bits,
                                    // 1 channel gives a 320-byte buffer.
                                    w.buffer = ByteArray(w.framePeriod * bitsPerSample / 8 * channels)
                                    w.state = WavAudioRecorder.State.READY
                                } else {
                                    w.state = WavAudioRecorder.State.ERROR
                                }
                            } else {
                                // A recorder in any other state is released and marked ERROR, so
                                // the start step below skips it.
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

                    // x is rawX truncated, so this compares the fractional part, e.g. rawX 120.3
                    // gives 0.3 and isActive becomes true.
                    audioRecorder?.isActive = (event.rawX - x) <= 0.5

                    // Slide-to-cancel: follow the finger and fade out the recording view
                    val pos = (unreadCount - event.rawX).toInt()
                    val isRightToLeft = MobilistenUtil.isRightToLeft()
                    if (((isRightToLeft && pos < 0) || !isRightToLeft) && (pos > 0)) {
                        chatViewHolder.slideToCancelLayout.x = -(pos).toFloat()
                        // Fraction of the threshold still left, e.g. threshold 270 and pos 135
                        // gives alpha 0.5. At pos 270 or more it is 0 or below, which takes the
                        // cancel branch.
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
                            resetRecording()
                            clearInput()
                            // Action 1 is ACTION_UP. Dispatching it at 0,0 ends the gesture on the
                            // record button after a cancel.
                            val cancelEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, 1, 0f, 0f, 0)
                            chatViewHolder.audioRecordButton.dispatchTouchEvent(cancelEvent)
                        }
                    } else {
                        chatViewHolder.slideToCancelLayout.x = 0.0f
                        chatViewHolder.slideToCancelLayout.alpha = 1.0f
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Read before resetRecording() runs, so the value from this gesture decides
                    // whether to send.
                    val wasPending = hasPendingRefresh
                    resetRecording()
                    // Same as retryCount >= 10. Below that, the recording is not sent.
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
                                // Scanning makes the new audio file visible to media providers.
                                MediaScannerConnection.scanFile(
                                    activity, arrayOf<String?>(audioFile?.absolutePath),
                                    null,
                                    ScanCompletedListener()
                                )
                            }
                            val fileType = MobilistenUtil.MimeTypeResolver.getMimeType(attachmentUri)
                            val displayName = ImageUtils.getFileNameFromUri(attachmentUri)
                            val end = displayName.lastIndexOf("_")
                            // Cuts the name at its last underscore, e.g. "abc_123.mp3" gives
                            // "abc". With no underscore the whole name is kept.
                            val name = displayName.substring(0, if (end < 0) displayName.length else end)
                            val fileName = name + ".mp3"
                            try {
                                val timestamp = ConnectionManager.currentTime()
                                val file = if (audioFile != null) {
                                    val baseName = audioFile.nameWithoutExtension
                                    val len = baseName.lastIndexOf("_")
                                    // Same base with a fresh timestamp, e.g. "abc_123.mp3" at 456
                                    // becomes "abc_456.mp3".
                                    File(audioFile.parentFile?.absolutePath + "/" + baseName.substring(0, if (len < 0) baseName.length else len) + "_" + timestamp + ".mp3")
                                } else {
                                    null
                                }
                                file?.createNewFile()

                                if ((file != null) && (audioFile != null) && audioFile.exists()) {
                                    // Moves the recorded audio onto the timestamped file before
                                    // its size is read.
                                    audioFile.renameTo(file)
                                }

                                // A missing file is reported with size 0.
                                val fileSize = file?.length() ?: 0L
                                shareFile(null, file, fileType, fileSize, fileName, timestamp, true)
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
            // Touches are consumed only while the input is blank. Otherwise false lets normal
            // handling proceed.
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If setting up the chat view throws, the screen is left via onBackPressed().
        runCatching {
            initChatView()
        }.onFailure {
            onBackPressed()
        }
    }

}

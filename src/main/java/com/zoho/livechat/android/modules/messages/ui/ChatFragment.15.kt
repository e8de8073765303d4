package com.zoho.livechat.android.modules.messages.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.utils.ChatUtils
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.PermissionHelper
import core.ChatPreferences
import core.ServerClock
import dialogs.AlertDialogHelper
import dialogs.DialogOutsideTouchListener
import views.ChatViewHolder
import views.QueueCountDownTimer
import listeners.ChatActionListener
import listeners.ChatEventListener
import listeners.ChatInputListener
import listeners.ChatListener
import listeners.ChatMenuListener
import listeners.ChatStateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatFragment : BaseFragment(),
    View.OnClickListener,
    TextWatcher,
    ChatListener,
    ChatActionListener,
    View.OnTouchListener,
    ChatEventListener,
    ChatStateListener,
    ChatInputListener,
    ChatMenuListener {

    private lateinit var chatViewModel: ChatViewModel

    private lateinit var chatViewHolder: ChatViewHolder

    private lateinit var messagesAdapter: MessagesAdapter

    private lateinit var layoutManager: LinearLayoutManager

    private var salesIQChat: SalesIQChat? = null

    private var actionBar: androidx.appcompat.app.ActionBar? = null

    private var toolbar: Toolbar? = null

    private var typingHandler: TypingHandler? = null

    private var chatStateHandler: ChatStateHandler? = null

    private var queueTimer: QueueCountDownTimer? = null

    private var cancelThreshold = 0;

    var draftText:String = ""
    
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    // Refreshes the chat state on the main thread
    inner class ChatStateHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            updateChatState()
        }
    }

    private fun onEmailTranscriptClick() {
        // This is null when the fragment has no context, and then no dialog is built or shown.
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
        // The margins are 16dp on the left, top and right, and 0 at the bottom.
        layoutParams.setMargins(
            ChatPreferences.dpToPx(16F),
            ChatPreferences.dpToPx(16F),
            ChatPreferences.dpToPx(16F),
            0
        )
        emailInput.layoutParams = layoutParams

        // The field is prefilled with the stored email when there is one.
        ZohoLiveChat.UserDetails.getEmail()?.let {
            emailInput.setTextAndMoveCursor(it)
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

    private fun openFilePicker() {
        lifecycleScope.launch {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            // Any MIME type is accepted. CATEGORY_OPENABLE limits results to items that can be
            // opened as a stream.
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            try {
                withContext(Dispatchers.IO) {
                    // The IO switch only moves the launch call off the main thread. An
                    // ActivityNotFoundException still reaches the catch below, which runs back on
                    // the main thread.
                    startFilePickerActivity(this@ChatFragment, intent)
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

    override fun afterTextChanged(s: Editable) {


    }

    fun getChatViewModel(): ChatViewModel {
        return chatViewModel
    }

    override fun onNoAction() {

    }

    override fun hideTypingView() {
        chatViewHolder.typingView.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is handled in lifecycleScope, so the work is cancelled if the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch {
            handleActivityResult(requestCode, resultCode, this@ChatFragment, data)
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
        // Sharing runs on IO because it may read the given stream or file.
        lifecycleScope.launch(Dispatchers.IO) {
            shareFileAction(file, duration, stream, fileType, fileSize, fileName, this@ChatFragment, isVoiceMessage)
        }
    }

    private fun takePicture() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The name is timestamped, and any file already at that path is replaced by a new
                // empty one before the camera writes to it.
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
                            file,
                            context?.packageName + ".siqfileprovider"
                        )
                    }
                } else {
                    Uri.fromFile(file)
                }
                // With EXTRA_OUTPUT set, the camera app writes to this URI and may return no image
                // data, so the URI is kept here.
                ChatUtils.cameraImageUri = uri
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                activity?.startActivityForResult(intent, 1)
            } catch (_: ActivityNotFoundException) {
                // This coroutine runs on IO, so the Toast is posted from the main dispatcher.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        activity, R.string.livechat_messages_camera_notopen,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (_: SecurityException) {
                // Runtime permissions exist only above API 22, so only there is a missing CAMERA
                // grant handled as a permission problem.
                if (activity != null &&
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 &&
                    t0.b_2.a(
                        this@ChatFragment.requireActivity(),
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (activity != null) {
                        var isAlwaysDeny = false

                        // If the lookup fails, isAlwaysDeny stays false and the system permission
                        // prompt is used.
                        try {
                            isAlwaysDeny =
                                PermissionHelper.alwaysDeniedPermissions.contains(Manifest.permission.CAMERA)

                        } catch (e: Exception) {
                            LiveChatUtil.log(e)
                        }
                        // When the permission is in the always-denied set, a dialog with request
                        // code 301 is shown instead of launching the prompt.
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
        lifecycleScope.launch {
            updateQueueLayout()
            updateChatState()
            ChatPreferences.isResumed = true
            ChatPreferences.resumeListener?.onResume()
            if (salesIQChat == null || salesIQChat?.status != 4) {
                // Without a chat, the placeholder "temp_chid" is stored as the chat id.
                val chatId = if (salesIQChat != null) salesIQChat?.chid else "temp_chid"
                ChatPreferences.isResumed = true
                ChatPreferences.chatId = chatId
            }
            // Every step below reads the chat, so nothing more runs without one.
            if (salesIQChat == null) {
                return@launch
            }
            readMessageInServerIfPossible(this@ChatFragment)
            if (salesIQChat?.status != 4) {
                withContext(Dispatchers.IO) {
                    doOnResumeRefresh(this@ChatFragment)
                }
            }
            if (salesIQChat?.status == 2) {
                startCountdownTimer(
                    this@ChatFragment,
                    salesIQChat!!.timerStartTime,
                    salesIQChat!!.timerEndTime
                )
            }
            if ((salesIQChat?.status == 1) || (salesIQChat?.status == 5) || (salesIQChat?.status == 2)) {
                if (salesIQChat!!.canShowQueue()) {
                    val timerStartTime = salesIQChat!!.getQueueStartTime()
                    // The queue end time is the position multiplied by the per-position time. For
                    // example, position 3 with 60 gives 180.
                    val currentTime = salesIQChat!!.getQueuePosition() * salesIQChat!!.getQueueEndTime()
                    val queueEndTime = LiveChatUtil.getInteger(currentTime)
                    startCountdown(queueEndTime, timerStartTime)
                } else {
                    // The waiting expiry timer starts only when both the stored start time and the
                    // embed waiting time are positive. Status 2 is excluded because it already
                    // started its own countdown above.
                    if (salesIQChat?.status != 2 && salesIQChat!!.getWaitingTimerStartTime() > 0 && LiveChatUtil.getEmbedWaitingTime() > 0) {
                        startChatExpiryTimer(
                            this@ChatFragment,
                            salesIQChat!!.getWaitingTimerStartTime(),
                            LiveChatUtil.getEmbedWaitingTime()
                        )
                    }
                }
            }
            // The draft is restored only when it is non-empty, so an existing input text is not
            // cleared.
            if (salesIQChat?.getDraft() != null && salesIQChat!!.getDraft()
                    .length > 0
            ) {
                chatViewHolder.msgEditText.setTextAndMoveCursor(salesIQChat?.getDraft())
            }
            updateQueueLayout2()
        }
    }

}

/*
 * Shows a full-screen, swipeable pager of a chat's images that opens on the message named in the
 * fragment arguments and keeps the toolbar title and date subtitle matched to the page shown.
 * onViewCreated takes an activity-scoped ImageViewerViewModel and defers toolbar, argument and
 * pager setup to a toolbar post. That deferred block asks the view model to load the chat's
 * messages and feeds its messages flow into the ImageAdapter. onResume and onPause pair up to
 * toggle translucent system bars, hide or show the host ChatActivity toolbar, and register or
 * unregister the receiver built in onViewCreated. isExiting, set when the rename item starts a new
 * ChatActivity, stops onPause from restoring the host's chrome.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import chatutils.ChatUiUtils
import common.MessageIdParser
import com.garlazo.R
import com.garlazo.utils.ResultUtils
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.ui.ImagePager
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.ui.adapters.ImageAdapter
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import unnamed.DisplayApiHelper
import contracts.ConfirmationContract
import formatting.TextFormatter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ImageViewerFragment : BaseFragment() {

    /**
     * These fields describe the image currently shown; chatId is set only from the arguments,
     * while the others are overwritten by onPageSelected on every swipe.
     */
    var chatId = ""
    var messageId = ""
    var displayName: String? = ""
    /**
     * Stays null until a collected list contains messageId or a page is selected; while null, the
     * rename bundle carries no file path or file name.
     */
    var file: File? = null
    var fileName = ""
    var timestamp: Long = 0
    var receiver: ImageBroadcastReceiver? = null
    /**
     * True only between choosing rename and the next onResume, so the pause caused by launching
     * the rename screen leaves the viewer's window flags and hidden host toolbar untouched.
     */
    var isExiting = false
    lateinit var toolbar: Toolbar
    lateinit var imagePager: ImagePager
    lateinit var adapter: ImageAdapter
    lateinit var viewModel: ImageViewerViewModel

    /**
     * Registered at construction, because activity-result launchers must be registered before the
     * fragment is created; the delete menu item launches it with the delete prompt.
     */
    val activityLauncher = registerForActivityResult(ConfirmationContract()) { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_image_viewer, container, false)
    }

    /**
     * Puts the cutout mode back to default, undoing the short-edges mode applied in onViewCreated;
     * the API 28 check matches where layoutInDisplayCutoutMode exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity?.window?.apply {
                // The attributes object is assigned back to the window because edits to it take
                // effect only when set on the window again.
                attributes = activity?.window?.attributes?.also { it.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            // Mirrors the registration in onResume, so each resume and pause registers and
            // unregisters the same receiver instance exactly once.
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver!!)
            if (!isExiting) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    activity?.window?.apply {
                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                    }
                }
                (activity as? ChatActivity)?.let { chatActivity ->
                    chatActivity.toolbar.visibility = View.VISIBLE
                }
                ChatUiUtils.enableView(activity, true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, so returning from the rename screen and pausing later restores
        // the host chrome as usual.
        isExiting = false
        activity?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                requireActivity().window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                }
            }
            (activity as? ChatActivity)?.let { chatActivity ->
                chatActivity.toolbar.visibility = View.GONE
            }
            // The receiver only listens while the fragment is resumed; it is the instance created
            // once in onViewCreated.
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(receiver!!, IntentFilter("201"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the view model outlives this fragment's view and is shared
        // with anything else using the same activity scope.
        viewModel = ViewModelProvider(requireActivity())[ImageViewerViewModel::class.java]
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity?.window?.apply {
                attributes = activity?.window?.attributes?.also { DisplayApiHelper.setCutoutModeShortEdges(it) }
            }
        }
        // Created only once, so later resumes and pauses always work on the same object.
        if (receiver == null) receiver = ImageBroadcastReceiver(this)
        imagePager = view.findViewById(R.id.siq_imagepager)
        imagePager.setBackgroundColor(Color.BLACK)
        activity?.let {
            (activity as? ChatActivity)?.let { chatActivity ->
                chatActivity.toolbar.visibility = View.GONE
            }
        }
        toolbar = view.findViewById(R.id.siq_chatimagesview_toolbar)
        // Posting defers the work until the toolbar is attached and laid out, so the visible
        // display frame is measured on a real window; argument reading, loading and pager setup
        // also live inside this deferred block.
        toolbar.post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                activity?.window?.apply {
                    attributes = activity?.window?.attributes?.also { DisplayApiHelper.setCutoutModeShortEdges(it) }
                }
                // Keep the toolbar below the status bar
                val rect = Rect()
                activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
                // The top of the visible frame is the status bar height; for example, a 63 px
                // status bar gives rect.top 63 and a 63 px top margin for the toolbar.
                val statusbarHeight = rect.top
                val layoutParams: ConstraintLayout.LayoutParams =
                    toolbar.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.topMargin = statusbarHeight

                toolbar.layoutParams = layoutParams
            }
            // The context can be gone if the fragment detached before the posted block ran, so the
            // back icon is set only while attached.
            if (context != null) {
                toolbar.navigationIcon = ResourcesCompat.getDrawable(resources,
                    R.drawable.salesiq_vector_navigation_back,
                    (context)?.theme)
            }
            toolbar.setNavigationOnClickListener {
                (requireActivity() as? AppCompatActivity)?.finish()
            }
            toolbar.inflateMenu(R.menu.siq_menu_chat_imagepreview)
            val optionsmenu = toolbar.overflowIcon
            optionsmenu?.colorFilter = PorterDuffColorFilter(
                Color.WHITE, PorterDuff.Mode.SRC_ATOP
            )

            toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // Passes the current file and display name to a new ChatActivity and marks the
                    // fragment as exiting, so the following onPause keeps the viewer's window
                    // setup.
                    R.id.siq_menu_rename -> {
                        val bundle = Bundle()
                        bundle.putString("image_url", fileName)
                        file?.let { file ->
                            bundle.putString("Messagefilepath", file.absolutePath)
                            bundle.putString("Messagefilename", file.name)
                        }
                        bundle.putString("Name", displayName)
                        val intent = Intent(context, ChatActivity::class.java)
                        intent.putExtras(bundle)
                        intent.putExtra("type", "rename")
                        intent.putExtra("launch_mode", 21)
                        startActivity(intent)
                        isExiting = true
                        true
                    }
                    R.id.siq_menu_delete -> {
                        (activityLauncher ?: return@setOnMenuItemClickListener false).launch(
                            getString(R.string.livechat_delete_this_file)
                        )
                        // Returning true marks the item as handled.
                        true
                    }
                    else -> false
                }
            }

            arguments?.let {
                // Missing string arguments become empty strings, display_name can stay null, and a
                // missing time reads as 0.
                chatId = it.getString("chat_id") ?: ""
                messageId = it.getString("message_id") ?: ""
                displayName = it.getString("display_name")
                fileName = it.getString("file_name") ?: ""
                timestamp = it.getLong("time")
                val type = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(fileName.substring(fileName.lastIndexOf(".") + 1))
            }
            // Loading is started before collection; each emitted list then replaces the adapter
            // contents below.
            viewModel.loadMessages(chatId)
            adapter = ImageAdapter(requireActivity(), emptyList())
            imagePager.adapter = adapter

            ResultUtils.getLifecycleScope(this)
                .launch {
                    // collectLatest drops an unfinished block when a newer list arrives. Because
                    // onPageSelected updates messageId, later emissions return to the image on
                    // screen rather than the one first opened.
                    viewModel.messages.collectLatest { list ->
                        adapter.messagesList = list
                        adapter.notifyDataSetChanged()
                        // Jump to the image that was opened
                        for (index in list.indices) {
                            if (list[index].imageid == messageId) {
                                file = list[index].file
                                // Jumps without animation; if no message matches, file keeps its
                                // previous value and the pager keeps its current page.
                                imagePager.setCurrentItem(index, false)
                                break
                            }
                        }
                    }
                }

            toolbar.title = displayName
            // Built from the argument timestamp, for example "Yesterday, " followed by the time
            // formatted by MessageIdParser.
            val label = formatDateLabel(timestamp) + ", " + MessageIdParser.formatTime(timestamp)
            toolbar.subtitle = label

            LiveChatUtil.applyFontForToolbarTitle(toolbar)
            imagePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Reads the view model's current list directly and guards the position, since
                    // the adapter and the list can briefly differ in size between emissions.
                    if (position < viewModel.messages.value.size) {
                        viewModel.messages.value[position]?.let { mpItem ->
                            messageId = mpItem.imageid
                            fileName = mpItem.fileName ?: ""
                            timestamp = mpItem.timestamp
                            val type = MimeTypeMap.getFileExtensionFromUrl(fileName)
                            file = mpItem.file
                            // Unlike the first title, which comes from display_name, swiped pages
                            // take their title from the message after HTML unescaping and
                            // formatting.
                            toolbar.title = TextFormatter.getInstance().format(LiveChatUtil.unescapeHtml(mpItem.title), null).toString()
                            val label = formatDateLabel(timestamp) + ", " + MessageIdParser.formatTime(timestamp)
                            toolbar.subtitle = label

                            LiveChatUtil.applyFontForToolbarTitle(toolbar)
                        }
                    }
                }
            })
        }
    }

    override fun onBackPressed(): Boolean {
        // Reports the back press as handled only when an entry was actually popped, and otherwise
        // leaves it to the caller.
        return activity?.supportFragmentManager?.popBackStackImmediate() == true
    }

    /**
     * Compares the timestamp with midnight today and midnight yesterday. At 15:00 on 10 Mar, 08:00
     * on 10 Mar gives Today, 22:00 on 9 Mar gives Yesterday, and 5 Mar gives "Mar 05". A date from
     * an earlier year gives "Mar 05, 23". A timestamp of exactly midnight today is not greater
     * than today, so it falls into the Yesterday branch. The first two branches return null when
     * no resources are available.
     */
    fun formatDateLabel(timestamp: Long): String? {
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val yesterday = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Fragment resources throw when the fragment is not attached; runCatching turns that into
        // null, and the first two branches then fall back to MobilistenInitProvider's context.
        var resources = runCatching { resources }.getOrNull()
        return when {
            timestamp > today.timeInMillis -> {
                if (resources == null) {
                    resources = MobilistenInitProvider.context?.resources
                }
                return if (resources != null) {
                    resources.getString(R.string.livechat_day_today)
                } else {
                    null
                }
            }

            timestamp > yesterday.timeInMillis -> {
                if (resources == null) {
                    resources = MobilistenInitProvider.context?.resources
                }
                if (resources != null) {
                    resources.getString(R.string.livechat_day_yesterday)
                } else {
                    null
                }
            }

            else -> {
                // The formatter's calendar holds the last formatted time
                val yF = SimpleDateFormat("yyyy", Locale.getDefault())
                // Formatting the current time first lets its year be read before the second format
                // overwrites the calendar with the timestamp's year.
                yF.format(System.currentTimeMillis())
                val currentYear = yF.calendar.get(Calendar.YEAR)
                yF.format(timestamp)

                val label = if (currentYear == yF.calendar.get(Calendar.YEAR)) {
                    // Dates in the current year omit the year, for example "Mar 05"; older or
                    // future years append a two-digit year, as in "Mar 05, 23".
                    SimpleDateFormat("MMM dd", Locale.getDefault()).format(timestamp)
                } else {
                    SimpleDateFormat("MMM dd, yy", Locale.getDefault()).format(timestamp)
                }
                label
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

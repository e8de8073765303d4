package com.zoho.livechat.android.modules.messages.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatui.BottomSheetBinder
import chatui.ChatExpiryTimer
import chatui.ChatViewHolder
import chatui.QueueCountDownTimer
import com.garlazo.R
import com.garlazo.activities.home.OptionClickListener
import com.garlazo.utils.ResultUtils
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.ui.ConversationsUtil
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.ui.adapters.OptionsAdapter
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.utils.ChatPauseUtil
import com.zoho.livechat.android.utils.ChatThemeUtil
import com.zoho.livechat.android.utils.ChatUtils
import com.zoho.livechat.android.utils.CustomTypefaceSpan
import com.zoho.livechat.android.utils.LiveChatUtil
import config.ChatPreferences
import dialogs.AlertDialogHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listeners.ChatActionListener
import listeners.ChatEventListener
import listeners.ChatInputListener
import listeners.ChatListener
import listeners.ChatMenuListener
import listeners.ChatStateListener
import models.OptionItem
import scopes.ApplicationScope

class ChatFragment : BaseFragment(), View.OnClickListener, TextWatcher, ChatListener, ChatActionListener,
    View.OnTouchListener, ChatEventListener, ChatStateListener, ChatInputListener, ChatMenuListener {
    var chatViewModel: ChatViewModel? = null

    /**
     * Fragment's arguments
     */
    var convId: String? = null
    var chatId: String? = null
    var handOffAvailable = false

    /**
     * Holds all text views and buttons. UI components.
     */
    lateinit var chatViewHolder: ChatViewHolder

    /**
     * Layout manager of the messages list.
     */
    var layoutManager: LinearLayoutManager? = null

    /**
     * List view adapter type. Recycler view. Adapter.
     */
    var messagesAdapter: MessagesAdapter? = null

    /**
     *  Current chat
     */
    var salesIQChat: SalesIQChat? = null

    /**
     * ActionBar instance. Used to update some properties.
     */
    var actionBar: ActionBar? = null

    var actionMode: AlertDialog? = null

    /**
     * Toolbar instance.
     */
    var toolbar: Toolbar? = null

    /**
     * Used for countDownTimer
     */
    @JvmField
    var chatInputBinder: QueueCountDownTimer? = null
    var chatExpiryTimer: ChatExpiryTimer? = null

    /**
     * Handler to refresh the chat state.
     */
    var refreshHandler: RefreshHandler? = null
    var bottomSheetBinder: BottomSheetBinder? = null
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    var chatJob: Job? = null

    val mobilistenBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }


    /**
     * Handler class to refresh the chat state.
     */
    inner class RefreshHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            updateChatState()
        }
    }

    /**
     * OnClick method of the chat fragment. Registered methods for button views. For button events click.
     *
     * @param v Current view item.
     */
    override fun onClick(v: View) {
        if (v === chatViewHolder.attachButton) {
            // Without file sharing the attach button does nothing.
            if (!LiveChatUtil.isFileSharingEnabled()) return
            // Builder is null when the fragment has no activity, and then no dialog is shown.
            val builder = activity?.let { AlertDialogHelper.createDialogBuilder(it) }
            val adapter = OptionsAdapter()
            val options: MutableList<OptionItem> = adapter.options
            // Options appear in the order added: screenshot, photo, then file.
            if (LiveChatUtil.canShowScreenshotOption() && !androidx.activity.r_2.i) {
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
            // Runs before the empty-text check, so even a blank send clears the waiting chat.
            ConversationsUtil.waitingChatDetails = null //Reset waiting chat

            // Trims every char up to and including space, control characters too, so
            // whitespace-only input is treated as empty and nothing is sent.
            val text = chatViewHolder.inputEditText.text.toString().trim { it <= ' ' }

            if (text.isEmpty()) return

            val preChatFormObj = ChatUtils.preChatForm
            val preChatConfig = ChatUtils.preChatConfig

            // Counts as a single department when neither a pre-chat config nor a form exists, or
            // when either one has only one department.
            val isSingleDepartment = (preChatConfig == null && preChatFormObj == null) ||
                    LiveChatUtil.hasOnlySingleDepartment(preChatConfig) ||
                    LiveChatUtil.hasOnlySingleDepartment(preChatFormObj)

            // With forms enabled and a single department, the form step is skipped and the text
            // goes straight to submitMessage. With forms enabled otherwise, GDPR consent (when
            // required) comes first, then sendMessage. With forms disabled, submitMessage is used.
            val isFormJumpped = LiveChatUtil.isFormEnabled() && isSingleDepartment
            if (!isFormJumpped) {
                if (LiveChatUtil.isFormEnabled()) {
                    if (LiveChatUtil.requireChatGDPRConsent()) {
                        showChatConsentDialog(text, ConsentClickListener(this, text))
                    } else {
                        sendMessage(text)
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
        // Locale is reapplied before rebinding so every row redraws with the new resources.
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
        // Cleared first so repeated menu invalidations do not stack duplicate items.
        menu.clear()
        try {
            // Ids 2 (end chat) and 1 (email transcript) added here must match the branches in
            // onOptionsItemSelected. The end option appears only when the status is none of 7, 6,
            // 4 or 3 and a visitor id exists.
            if (salesIQChat != null && salesIQChat!!.status != 7 && salesIQChat!!.status != 6 && salesIQChat!!.status != 4 && salesIQChat!!.status != 3 && salesIQChat!!.visitorid != null) {
                val neue = ChatPreferences.font
                val span = CustomTypefaceSpan(neue)
                val spanString =
                    SpannableString(context?.getString(R.string.mobilisten_chat_menu_option_end))
                // 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span covers exactly the
                // current text.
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
        // Scoped to the activity, so every fragment in the same activity shares this view model.
        chatViewModel = ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)
        if (activity != null) {
            // Registered here and unregistered in onDestroyView, so the receiver lives exactly as
            // long as the view.
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                mobilistenBroadcastReceiver,
                IntentFilter("receivelivechat")
            )
        }

        val view = inflater.inflate(R.layout.siq_fragment_chat, parent, false)
        chatViewHolder = ChatViewHolder(view)

        if (arguments != null) {
            chatId = arguments?.getString("chid", null)
            convId = arguments?.getString("convID", null)
            arguments?.getInt("unreadCount", 0)
            // Recycler view setup waits for waitForTriggerIfNeeded, and the collectors start only
            // after setup. Each collector has its own coroutine so none waits on another.
            ResultUtils.getLifecycleScope(this).launch {
                waitForTriggerIfNeeded(this@ChatFragment)
                initializeRecyclerView(this@ChatFragment, convId, chatId)
                ResultUtils.getLifecycleScope(this@ChatFragment).launch { collectDataFromViewModel1(this@ChatFragment) }
                ResultUtils.getLifecycleScope(this@ChatFragment).launch { collectDataFromViewModel2(this@ChatFragment) }
                ResultUtils.getLifecycleScope(this@ChatFragment).launch { collectDataFromViewModel3(this@ChatFragment) }
                // The fourth update path is a callback the view model invokes, not a launched
                // collector.
                getChatViewModel().uiCallback = {
                    collectDataFromViewModel4(this@ChatFragment)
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
        ChatPreferences.isChatOpen = false
        ChatPreferences.temp_chatId = "temp_chid"
        // Launched in the application scope so the cleanup still runs after this fragment's
        // lifecycle scope is cancelled.
        ApplicationScope.scope.launch {
            //Delete conversation when chat is destroyed
            if (!LiveChatUtil.isConversationEnabled()) {
                val chatObject = LiveChatUtil.getChat(chatId)
                // Deletes the stored conversation only when conversations are disabled and the
                // chat status is 4 or 3.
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
        // Cancelled with the view so the job does not touch views that no longer exist.
        chatJob?.cancel()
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
        if (id == android.R.id.home) {
            if (activity != null) {
                activity?.onBackPressed()
            }
            return true
        } else if (id == R.id.share_image) {
            return true
        } else if (id == 2) {
            // When the menu fires before the chat was loaded, it is looked up from the arguments.
            // The conversation id wins over the chat id when both are set.
            if (salesIQChat == null) {
                var salesiqchatId: String? = null
                // This local shadows the convId field and is not written back to it.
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
                dialogBuilder?.setPositiveButton(R.string.mobilisten_chat_menu_option_end, EndChatClickListener(this))
                dialogBuilder?.setNegativeButton(R.string.livechat_requestlog_negative_button, CancelClickListener())
                val dialog = dialogBuilder?.create()
                dialog?.setOnShowListener(EndChatDialogShowListener(dialog, this))
                dialog?.show()
                // The message view only exists once the dialog is shown, so the typeface is set
                // after show().
                val messageView = dialog?.findViewById<TextView>(android.R.id.message)
                messageView?.typeface = ChatPreferences.font
            }
            return true
        } else if (id == 1) {
            showEmailDialog()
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
        LiveChatUtil.hideKeyboard(chatViewHolder.inputEditText)
        // Same reset as onDestroy, so a paused chat is no longer reported as open.
        ChatPreferences.isChatOpen = false
        ChatPreferences.temp_chatId = "temp_chid"
        // Timers are cancelled while paused. The draft is saved after the keyboard is hidden.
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
}

package com.zoho.livechat.android.modules.messages.ui

import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.garlazo.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.constants.SalesIQConstants.Error.Codes
import com.zoho.livechat.android.models.Department
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.ui.ConversationsUtil
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.ui.adapters.h_2
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.e0_2
import com.zoho.livechat.android.utils.j_2
import config.DeviceConfig
import dialogs.DialogUtil
import listeners.ChatActionListener
import listeners.ChatEventListener
import listeners.ChatInputListener
import listeners.ChatListener
import listeners.ChatMenuListener
import listeners.ChatStateListener
import viewholders.ChatViewHolder
import java.text.DecimalFormat
import java.util.Locale

class ChatFragment : BaseFragment(), View.OnClickListener, TextWatcher, ChatListener, ChatActionListener,
    View.OnTouchListener, ChatEventListener, ChatStateListener, ChatInputListener, ChatMenuListener {

    var salesIQChat: SalesIQChat? = null
    lateinit var chatViewHolder: ChatViewHolder
    var chatQueueActive: Boolean = false
    var cancelThreshold: Int = 0

    inner class UiHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            handleUiMessage()
        }
    }

    /**
     * A null chat falls back to the "temp_chid" chat and then to "trigger_temp_chid". If neither
     * exists, nothing is started.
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
        // Without a consent requirement the chat is synced right away. Otherwise syncing waits
        // until a department path below runs.
        val isConsent = LiveChatUtil.requireChatGDPRConsent()
        if (!isConsent) {
            CursorUtility.syncConversation(salesIQChat)
        }

        // Statuses 5 and 6 both count as finished. This flag is passed to the department lookup.
        val isFinished = if (salesIQChat != null) (salesIQChat?.status == 6 || salesIQChat?.status == 5) else false

        val mDepartments = j_2.d(isFinished)

        if(salesIQChat?.deptid != null && salesIQChat?.deptid?.isNotEmpty() == true) {
            // A chat with status 6 is moved back to 5 and synced before it is sent again under its
            // existing department.
            if(salesIQChat?.status == 6){
                salesIQChat?.status = 5
                CursorUtility.syncConversation(salesIQChat)
            }
            val department = j_2.b(salesIQChat?.deptid)
            showConsentAndSend(salesIQChat, salesIQChat?.question, LiveChatUtil.getChatConsentConfig(), department.isAvailable, repliedTo)
        }else if (mDepartments.size == 1) {
            salesIQChat?.deptid = mDepartments[0].id
            salesIQChat?.departmentName = mDepartments[0].name
            if (!isConsent || salesIQChat?.status == 6) {
                if (salesIQChat?.status == 6) {
                    salesIQChat?.status = 5
                }
                CursorUtility.syncConversation(salesIQChat)
            }
            val department = j_2.b(mDepartments[0].id)
            showConsentAndSend(salesIQChat, salesIQChat?.question, LiveChatUtil.getChatConsentConfig(), department.isAvailable, repliedTo)
        } else if (mDepartments.isNotEmpty()) {
            // Show dialog only if more than one department is returned
            val adapter = h_2(activity, mDepartments)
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

            // The dialog is dismissed first. The chosen department is then applied the same way as
            // in the single-department path.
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
                val department = j_2.b(selectedDepartment.id)
                // A department the lookup does not return is treated as unavailable.
                showConsentAndSend(salesIQChat, salesIQChat?.question, LiveChatUtil.getChatConsentConfig(), department?.isAvailable
                    ?: false, repliedTo)
            }

            // Cancelling the department choice closes the whole activity instead of leaving a chat
            // without a department.
            dialog?.setOnCancelListener { activity?.finish() }
            dialog?.show()
        }else {
            // With no departments, an unfinished chat is deleted from the local store and the
            // active chat id is cleared. A finished chat keeps its row, with status 6 and an empty
            // question.
            if(salesIQChat?.status != 5 && salesIQChat?.status != 6) {
                CursorUtility.delete(activity?.contentResolver, ZohoLDContract.a_2.a,
                    "CHATID=?",
                    arrayOf(salesIQChat?.chid)
                )
                salesIQChat = null
                LiveChatUtil.removeActiveChatPKID()
            } else {
                salesIQChat?.question = ""
                salesIQChat?.status = 6
                CursorUtility.syncConversation(salesIQChat)
                salesIQChat?.chid?.let { getChatViewModel().j(it, Message.Type.Question) }
            }
            applyChatSession()
        }
    }

    fun applyLocale() {
        try {
            var language = LiveChatUtil.getLanguage()
            if (language != null && language.trim { it <= ' ' }.isNotEmpty()) {
                val locale = when {
                    language.equals("zh_TW", ignoreCase = true) || language.equals("zh_tw", ignoreCase = true) -> Locale("zh", "TW")
                    // Java's Locale uses the legacy code "in" for Indonesian, so "id" is mapped to
                    // it.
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

    fun onChatError(code: Int, chatId: String?) {
        if (salesIQChat != null) {
            // Errors for other chat ids are ignored.
            if (salesIQChat?.chid == chatId) {
                if (code == Codes.INVALID_CONVERSATION_ID.code) {
                    CursorUtility.deleteConversation(ZohoLiveChat.getApplicationManager()?.context?.contentResolver, LiveChatUtil.getString(salesIQChat?.visitorid), chatId, true, false)
                }
                activity?.runOnUiThread {
                    // The flag is cleared before applyChatSession(), so repeated errors re-apply
                    // the session only once.
                    if (chatQueueActive) {
                        chatQueueActive = false
                        applyChatSession()
                    }
                }
            }
        }
    }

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
            // The link covers only the text after the separating space. For a 10-character consent
            // text the spans run from index 11 to the end.
            val spanString = SpannableString(String.format("%s %s", consentText, consentActionText))
            val urlSpan = UrlClickableSpan(policyUrl)
            spanString.setSpan(urlSpan, consentText.length + 1, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(ForegroundColorSpan(e0_2.a(activity)), consentText.length + 1, spanString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            textView?.text = spanString
        }
        // Cancelling the dialog and pressing decline call different handlers.
        builder?.setOnCancelListener(DialogInterface.OnCancelListener { onCancelConsent(chatId) })
        builder?.setPositiveButton(R.string.livechat_gdpr_chatconsent_accept, clickListener)
        builder?.setNegativeButton(R.string.livechat_gdpr_chatconsent_decline, DialogInterface.OnClickListener { _, _ -> onDeclineConsent(chatId) })
        val alertDialog = builder?.create()
        // Button colors are set on show because AlertDialog.getButton() returns null until the
        // dialog is shown.
        alertDialog?.setOnShowListener {
            alertDialog.findViewById<TextView>(android.R.id.message)?.typeface = DeviceConfig.regularFont
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(e0_2.a(activity))
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(e0_2.a(activity))
            alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.setTextColor(e0_2.a(activity))
        }
        alertDialog?.show()
    }

    fun showFileSizeLimitDialog(listener: DialogInterface.OnClickListener?) {
        activity?.let {
            DialogUtil.showAlertDialog(it, getString(R.string.mobilisten_file_upload_size_limit_exceeded),
                positiveButtonText = getString(R.string.mobilisten_common_okay),
                positiveButtonListener = listener)
        }
    }

    override fun updateQueueTimer(milliseconds: Long) {
        if(!ConversationsUtil.l)
        {
            var txtVal = ""

            val format = DecimalFormat("00")

            // For 3,725,000 ms this gives 1 h, 2 min and 5 s, which is shown as "01:02 h". Seconds
            // are dropped whenever hours are non-zero. For 65,000 ms the text is "01:05 m".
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

            // Only the largest non-zero unit gets a suffix.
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

            // Below one second the text is empty, and the banner keeps its previous value.
            if (txtVal.isNotEmpty()) {
                spannable.append(chatViewHolder.parentView.context.resources.getString(R.string.livechat_chat_queue_banner_timeremaining, txtVal))
                val queueStatus = spannable.toString()
                // indexOf finds the first occurrence of the time text in the formatted banner.
                val qStats = queueStatus.indexOf(txtVal)
                spannable.setSpan(StyleSpan(Typeface.BOLD), qStats, qStats + txtVal.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Set color to queue status
                val queueStatusColor = e0_2.e(chatViewHolder.parentView.context, R.attr.siq_chat_queuebanner_subtitle_textcolor)
                // This color span covers the last txtVal.length characters of the banner text.
                spannable.setSpan(ForegroundColorSpan(queueStatusColor), spannable.length - txtVal.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                chatViewHolder.chatQueueStatus.text = spannable

                androidx.appcompat.app.g0_2.f(chatViewHolder.chatQueueStatus, R.attr.siq_chat_queuebanner_subtitle_textcolor)
            }
        }
    }

    fun isInputEnabled(): Boolean {
        val isInputEnabled = if(DeviceConfig.isChatEnabled()) {
            // Statuses 7, 6, 3 and 4 block input unless f0_2.e is set. A null chat also blocks
            // input unless that flag is set.
            var status = (com.zoho.livechat.android.utils.f0_2.e
                    || salesIQChat != null && (salesIQChat?.status != 7
                    && salesIQChat?.status != 6
                    && salesIQChat?.status != 3
                    && salesIQChat?.status != 4))

            // Each later check runs only while input is still allowed.
            if (status) {
                status = !isInputDisabled()
            }

            if (status) {
                // Input stays off for the placeholder "temp_chid" chat. It also stays off while a
                // form context is running and the chat has no visitor id.
                status = !((salesIQChat?.visitorid == null && LiveChatUtil.isFormContextStarted())
                        || "temp_chid".equals(salesIQChat?.chid, ignoreCase = true))
            }

            if(status && salesIQChat != null){
                // When the first entry of this list reports typing, input is turned off. When the
                // list is empty, the earlier result stands.
                status = getChatViewModel().m().value?.firstOrNull()?.isTyping?.let {!it}?: status
            }
            status
        }else false
        return  isInputEnabled
    }

    fun showFormAlert() {
        val message = getString(R.string.livechat_messages_form_alert_message)
        val alertDialogBuilder = activity?.let { DialogUtil.createAlertDialogBuilder(it) }
        alertDialogBuilder?.setMessage(message)
        alertDialogBuilder?.setPositiveButton(R.string.livechat_common_ok) { dialog, _ -> dialog.dismiss() }
        val alertDialog = alertDialogBuilder?.create()
        alertDialog?.setOnShowListener {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(e0_2.a(activity))
        }
        alertDialog?.show()
        // The message view is looked up after show(), because before that it may not exist yet.
        val textView = alertDialog?.findViewById<TextView>(android.R.id.message)
        textView?.typeface = DeviceConfig.regularFont
    }
}

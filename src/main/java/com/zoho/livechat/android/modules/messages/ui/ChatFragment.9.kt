package com.zoho.livechat.android.modules.messages.ui

import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.garlazo.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zoho.livechat.android.models.Department
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.ui.fragments.BaseFragment
import com.zoho.livechat.android.utils.ChatUtils
import com.zoho.livechat.android.utils.DepartmentUtil
import com.zoho.livechat.android.utils.LiveChatUtil
import core.ChatPreferences
import core.ServerClock
import listeners.ChatActionListener
import listeners.ChatEventListener
import listeners.ChatInputListener
import listeners.ChatListener
import listeners.ChatMenuListener
import listeners.ChatStateListener
import tasks.MessageSender
import viewholder.ChatViewHolder
import java.util.ArrayList
import java.util.Hashtable
import java.util.UUID

class ChatFragment : BaseFragment(), View.OnClickListener, TextWatcher, ChatListener, ChatActionListener, View.OnTouchListener, ChatEventListener, ChatStateListener, ChatInputListener, ChatMenuListener {

    lateinit var chatViewHolder: ChatViewHolder
    private lateinit var convId: String
    private var salesIQChat: SalesIQChat? = null

    private val gsonLocal by lazy { Gson() }

    fun startChatWithQuestion(questionpickerIndex: Int?, question: String) {
        // Each question starts a fresh conversation id, paired with a temporary chid until a real
        // one exists.
        convId = UUID.randomUUID().toString()
        getChatViewModel().updateChatId(convId, "temp_chid")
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
            // The trim predicate treats spaces and control characters as blank, so such names fall
            // back to the string resource.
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
        // Reads the synced chat back from the store under the temporary chid, falling back to the
        // trigger temporary chid.
        this.salesIQChat =
            LiveChatUtil.getChat("temp_chid") ?: LiveChatUtil.getChat("trigger_temp_chid")
        // Every timestamp of the question is the chat's creation time, and its id is that time as
        // text.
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
            questionpickerIndex
        )

        // Either start the conversation right away, or store the question and show the pre-chat
        // welcome or form first.
        if (ChatUtils.isFormSubmitted || LiveChatUtil.hasOnlySingleDepartment(preChatConfig) || LiveChatUtil.hasOnlySingleDepartment(
                preChatForm
            )
        ) {
            ChatViewModel.addMessage(getChatViewModel(), questionMessage)
            ChatUtils.isFormSubmitted = false
            // Assumes at least one department is returned; the first one is always taken, and an
            // empty list throws here.
            val department: Department = DepartmentUtil.getDepartments(false)[0]
            salesIQChat.deptid = department.id
            salesIQChat.departmentName = department.name
            if (ChatUtils.isFormSubmitted) {
                salesIQChat.attenderName = attenderName
            }
            salesIQChat.lastmsgtime = ServerClock.getServerTime()
            CursorUtility.syncConversation(salesIQChat)
            // Re-read after the department fields were synced, so the field holds the stored copy.
            this.salesIQChat = LiveChatUtil.getChat("temp_chid")
            startNewConversation(
                salesIQChat,
                getChatViewModel().getQuestionMessage(salesIQChat.chid),
                false
            )
        } else {
            // In this branch the question is stored already marked Sent, because no conversation
            // is started here.
            ChatViewModel.insertMessage(getChatViewModel(), questionMessage.copy(status = Message.Status.Sent))
            sendWelcomeMessage(false)
        }
    }

    /**
     * Without a network only a toast is shown; nothing is cleared, stored or sent.
     */
    override fun sendSkipMessage() {
        if (ChatPreferences.isNetworkAvailable()) {
            chatViewHolder.editText?.let {
                LiveChatUtil.hideKeyboard(it)
            }
            salesIQChat?.draft = ""
            salesIQChat?.lastmsgtime = ServerClock.getServerTime()
            CursorUtility.syncConversation(salesIQChat)
            chatViewHolder.editText.setText("")
            createMessage(
                salesIQChat,
                "-",
                ServerClock.getServerTime() + 1,
                status = Message.Status.Sent
            )?.let { skipMessage ->
                ChatViewModel.addMessage(getChatViewModel(), skipMessage)
                val messageSender = MessageSender(
                    salesIQChat,
                    LiveChatUtil.getAVUID(),
                    "-",
                    skipMessage.id
                )
                // Marks the request as a skip and sends "-" as its value, matching the displayed
                // text.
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
     * When isBotFromConversation is true, the attender already on the chat is reused before any
     * form fallback.
     */
    fun sendWelcomeMessage(isBotFromConversation: Boolean) {
        chatViewHolder.editText.setText("")

        val preChatConfig = ChatUtils.preChatConfig

        val time = ServerClock.getServerTime() + 1
        val defaultMeta = preChatConfig?.formMeta?.let { MessagesUtil.toMeta(it)?.copy(isAutoPrechatFormResponse = true) }

        // Requires salesIQChat to be set before this runs; the !! dereference throws otherwise.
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
            // Fallback chain: conversation attender, then the form's configured name, then the
            // default introduction string. Values that are blank after trimming count as missing.
            if ((attenderid != null && attenderid!!.trim { it <= ' ' }.isNotEmpty()).not()) {
                attenderid = "form_sender"
            }
            if ((attenderName != null && attenderName!!.trim { it <= ' ' }.isNotEmpty()).not()) {
                attenderName = preChatConfig.name
            }
            if ((attenderName != null && attenderName!!.trim { it <= ' ' }.isNotEmpty()).not()) {
                attenderName = getString(R.string.livechat_messages_prechatform_introduction_name)
            }
            if (salesIQChat?.status != 7) {
                LiveChatUtil.setFormContextStarted()
            }
            val question = message.copy(
                sentBy = attenderid,
                sentByName = attenderName,
                isBotAttender = isBotAttender
            )
            // When neither WhatsApp field is present in the form meta, no message is added and
            // only the draft is loaded.
            if (preChatConfig.formMeta?.whatsAppAlsoExists != null) {
                ChatViewModel.addMessage(getChatViewModel(), question)
            } else if (preChatConfig.formMeta?.whatsAppMustExist != null) {
                val optInMessage = question.copy(
                    type = Message.Type.Text,
                    id = time.toString(),
                    messageId = time.toString(),
                    createdAt = time,
                    arrivedAt = time,
                    meta = defaultMeta
                )
                ChatViewModel.addMessage(getChatViewModel(), optInMessage)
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
            // Gson maps the JSON object {"hide_input": true} onto Message.Meta, so the inline form
            // message carries that flag.
            val inlineFormMeta = gsonLocal.fromJson(JsonObject().apply {
                addProperty("hide_input", true)
            }, Message.Meta::class.java)

            // The greeting resource is only used when the form has no title of its own
            val inlineFormTitle: Int? = if (preChatForm != null) {
                val title = preChatForm.title
                if (title != null) {
                    if (title.trim().isEmpty()) R.string.livechat_messages_prechatform_introduction_greeting_message else null
                } else {
                    R.string.livechat_messages_prechatform_introduction_greeting_message
                }
            } else {
                R.string.livechat_messages_prechatform_introduction_greeting_message
            }

            // A null resource means the form has its own non-blank title, which then becomes the
            // message text as is.
            val greetingMessage = inlineFormTitle?.let {
                getString(it)
            } ?: preChatForm?.title

            val question = message.copy(
                status = Message.Status.Sent,
                messageRes = inlineFormTitle,
                message = greetingMessage,
                sentBy = attenderid,
                sentByName = attenderName,
                isBotAttender = isBotAttender
            )

            val messages = ArrayList<Message>()
            messages.add(question)

            // The inline form is stamped one unit after the greeting. With server time 1000 the
            // greeting gets 1001 and the form 1002, and each id is its timestamp as text.
            time.plus(1).also {
                val messageForm = question.copy(
                    type = Message.Type.InlineForm,
                    id = it.toString(),
                    createdAt = it,
                    arrivedAt = it,
                    messageRes = R.string.livechat_messages_prechatform_inline_message,
                    message = getString(R.string.livechat_messages_prechatform_inline_message),
                    meta = inlineFormMeta,
                    updatedAt = it
                )
                messages.add(messageForm)
            }
            getChatViewModel().syncMessagesAsync(3L, messages)
        }
    }

    /**
     * Bound to the main looper, so updateChatState always runs on the UI thread; every message
     * triggers it, whatever its content.
     */
    inner class RefreshHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            updateChatState()
        }
    }

}

// Stand-in for the Zoho SalesIQ chat screen's dialog and click listeners that ChatFragment constructs (chat SDK,
// not served): each does what the fragment's own code around it does, through the fragment's members.
package com.zoho.livechat.android.modules.messages.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.fragments.EmailTranscriptCallback
import com.zoho.livechat.android.modules.messages.ui.fragments.endChatAndStartTimer
import com.zoho.livechat.android.utils.ChatThemeUtil
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** The buttons of a shown dialog take the accent colour, as the fragment's own show listeners do. */
private fun colorButtons(dialog: AlertDialog?, context: Context?) {
    val color = ChatThemeUtil.getAccentColor(context)
    dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(color)
    dialog?.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(color)
}

/** A button that only closes its dialog (declines and cancels that send nothing). */
open class DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}

class CancelClickListener : DismissClickListener()
class GdprDeclineListener : DismissClickListener()
class ChatConsentDeclineListener : DismissClickListener()

/** Declining the chat consent: the dialog closes and nothing is sent or started. */
class ConsentDeclineClickListener(val fragment: ChatFragment, val text: String?) : DismissClickListener() {
    constructor(fragment: ChatFragment, chat: SalesIQChat?) : this(fragment, chat?.question)
}

/** Cancelling a consent dialog sends nothing. */
class ConsentCancelListener(val fragment: ChatFragment, val text: String?) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {}
}

class GdprDismissListener(val fragment: ChatFragment, val message: String?) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {}
}

/** The end-chat confirmation: the chat's end timer is requested and its countdown starts. */
class EndChatClickListener(val fragment: ChatFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val chat = fragment.salesIQChat ?: return
        fragment.lifecycleScope.launch { fragment.endChatAndStartTimer(chat) }
    }
}

class EndChatDialogShowListener(val dialog: AlertDialog?, val fragment: ChatFragment) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) = colorButtons(dialog, fragment.activity)
}

class ShowListener(val dialog: AlertDialog?, val fragment: ChatFragment) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) = colorButtons(dialog, fragment.activity)
}

class ConsentDialogShowListener(val dialog: AlertDialog?, val fragment: ChatFragment, val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) = colorButtons(dialog, fragment.activity)
}

/** A text dialog's buttons take the accent colour; the email dialog also puts the cursor in its field. */
class DialogShowListener(val dialog: AlertDialog?, val context: Context?, val emailInput: EditText?) : DialogInterface.OnShowListener {
    constructor(dialog: AlertDialog?, context: Context?, kind: Int) : this(dialog, context, null)
    constructor(dialog: AlertDialog?, fragment: ChatFragment, layout: LinearLayout, emailInput: EditText) :
        this(dialog, fragment.activity, emailInput)

    override fun onShow(d: DialogInterface?) {
        colorButtons(dialog, context)
        emailInput?.requestFocus()
    }
}

/** Accepting the GDPR consent of a form question: the consent is kept and the question goes out. */
class GdprAcceptListener(val fragment: ChatFragment, val message: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.saveGdprConsent()
        fragment.sendFormQuestion(null, message)
        fragment.updateQueueLayout()
    }
}

/** Accepting the chat consent of a typed message: the consent is kept and the message is sent. */
class ConsentClickListener(val fragment: ChatFragment, val text: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.saveGdprConsent()
        fragment.sendMessage(text, true, null)
    }
}

/** Accepting the consent of a form reply: the reply goes out as the direct path sends it. */
class ChatConsentAcceptListener(val fragment: ChatFragment, val responded: Message.RespondedMessage?, val message: String) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.saveGdprConsent()
        if (responded != null) fragment.sendRespondedQuestion(message, responded) else fragment.sendFormQuestion(null, message)
        fragment.updateQueueLayout()
    }
}

/** Accepting the consent of a first question: the message is added and the conversation starts (or is left missed). */
class ConsentAcceptClickListener(
    val fragment: ChatFragment,
    val message: Ref.ObjectRef<Message>,
    val currentChat: SalesIQChat,
    val chat: SalesIQChat?,
    val checkOffline: Boolean,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.saveGdprConsent()
        fragment.getChatViewModel().addMessage(message.element)
        fragment.updateQueueLayout()
        val chat = chat ?: return
        if (!checkOffline && LiveChatUtil.getEmbedWaitingTime() > 0) {
            fragment.leaveAsMissedConversation(chat.chid)
        } else {
            fragment.startNewConversation(chat, message.element, false)
        }
    }
}

/** Accepting the consent before a new conversation: the consent is kept and the conversation starts. */
class StartConversationListener(val fragment: ChatFragment, val chat: SalesIQChat?, val message: Message?, val isMenu: Boolean) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.saveGdprConsent()
        chat?.let { fragment.startNewConversation(it) }
    }
}

/** Accepting the consent of a waiting chat: it continues as without the dialog. */
class StartConversationAcceptListener(val fragment: ChatFragment, val chat: SalesIQChat?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.showChatConsentOrStart(chat, 0)
    }
}

/** A card number was found in the message: OK sends it as typed, as submitMessage's own dialog does. */
class CreditCardMaskOkListener(val fragment: ChatFragment, val message: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.validateAndSendMessage(message, false)
    }
}

/** Cancel leaves the message unsent and sends the welcome message instead, as submitMessage's own dialog does. */
class CreditCardMaskCancelListener(val fragment: ChatFragment, val message: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.sendWelcomeMessage(true)
    }
}

/** The email-transcript dialog's send button. */
class EmailSendClickListener(val emailInput: EditText, val fragment: ChatFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        LiveChatUtil.hideKeyboard(emailInput)
        // The chat service mails the transcript; this build does not reach it, so the request fails.
        EmailTranscriptCallback(fragment).onError(fragment.salesIQChat?.chid, 0, null)
    }
}

/** The failed-message sheet's resend row: the message is sent again. */
open class ResendClickListener(val view: View?, val dialog: BottomSheetDialog?, val message: Message, val fragment: ChatFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        val chatId = message.chatId ?: return
        fragment.onRetry(chatId, message.id ?: return)
    }
}

class RetryClickListener(view: View?, dialog: BottomSheetDialog?, message: Message, fragment: ChatFragment) :
    ResendClickListener(view, dialog, message, fragment)

/** The failed-message sheet's delete row: the message leaves the chat. */
class DeleteClickListener(val fragment: ChatFragment, val message: Message, val dialog: BottomSheetDialog?) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        fragment.getChatViewModel().deleteMessage(message.chatId, message.id)
    }
}

/** The microphone permission notice closed: the record button goes back to its place. */
class DismissListener(val fragment: ChatFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.resetViewPosition()
    }
}

/** The camera permission notice closed: nothing waits on it. */
class PermissionDialogDismissListener(val fragment: ChatFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {}
}

/** A recorded voice file was scanned into the media store: nothing waits on it. */
class ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {}
}
